/*
 * Fetches every active complication config through ComplicationsApi on an executor taken from
 * dispatcher. It keeps the configs whose component equals dataSource.component and whose instance
 * id appears in instanceIds, or every one of that component when instanceIds is empty. The chosen
 * ComplicationInstances go to dataSource.fetchUpdates, and one ComplicationUpdateAction is
 * launched in scope for each returned pair. The work runs as a resumable block that suspends after
 * each of the two fetches, and the fields carry the executor, scope, component and ids across
 * those suspensions.
 */
package unnamed

import android.content.ComponentName
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/** Loads the active complications of one component and launches an update for each result. */
class ComplicationsLoader(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val dataSource: ComplicationDataSource,
    @JvmField val instanceIds: IntArray,
    @JvmField val complicationsApi: ComplicationsApi,
    @JvmField val dataFunction: Function1<Any?, Any?>?,
    completion: Continuation<Any?>?,
) : CoroutineBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These fields carry state across the two suspension points: label 1 after fetchActiveConfigs,
     * and label 2 after dataSource.fetchUpdates.
     */
    lateinit var executor: Executor
    @JvmField var token: MarkerToken? = null
    /**
     * Needed only by the filter that runs after label 1, so it is cleared before label 2.
     */
    @JvmField var componentName: ComponentName? = null
    /**
     * Set from instanceIds at label 0, read back at label 1 and cleared before label 2.
     */
    @JvmField var ids: IntArray? = null
    /**
     * 0 before fetchActiveConfigs, 1 after it, 2 after fetchUpdates; any other value is rejected.
     */
    @JvmField var label: Int = 0
    /**
     * The CoroutineScope passed to create. The update launches at the end run in it.
     */
    @JvmField var scope: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        // A new loader is built for each invoke, so this instance's label and fields stay
        // untouched.
        return (create(completion as Continuation<Any?>, coroutineScope) as ComplicationsLoader).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val complicationsApi = this.complicationsApi
        val dataFunction = this.dataFunction
        // Only the constructor values are copied, so the copy starts at label 0 with empty state
        // fields.
        val loader = ComplicationsLoader(dispatcher, dataSource, instanceIds, complicationsApi, dataFunction, completion)
        loader.scope = value
        return loader
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val complicationsApi = this.complicationsApi
        val dataSource = this.dataSource
        val suspended = COROUTINE_SUSPENDED
        lateinit var executor: Executor
        lateinit var scope: CoroutineScope
        var updates: Any? = null
        // A resume at label 2 leaves this block with the fetched updates and goes straight to the
        // launch loop.
        run collected@{
            val componentName: ComponentName?
            val ids: IntArray
            val configs: Any?
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        executor = this.executor
                        scope = this.scope as CoroutineScope
                        ResultChecks.throwOnFailure(result)
                        updates = result
                        return@collected
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Set at label 0 before the first suspension, so it is non-null on a label 1
                // resume.
                ids = this.ids!!
                componentName = this.componentName
                executor = this.executor
                scope = this.scope as CoroutineScope
                ResultChecks.throwOnFailure(result)
                configs = result
            } else {
                ResultChecks.throwOnFailure(result)
                scope = this.scope as CoroutineScope
                val dispatcher = this.dispatcher
                // The executor comes from dispatcher when it is an ExecutorCoroutineDispatcher.
                // Otherwise a DispatcherExecutor is built around dispatcher.
                val executorDispatcher: ExecutorCoroutineDispatcher? = if (dispatcher is ExecutorCoroutineDispatcher) dispatcher else null
                executor = executorDispatcher?.executor ?: DispatcherExecutor(0, dispatcher)
                val token = MarkerToken.LoadToken
                componentName = dataSource.component
                this.scope = scope
                this.executor = executor
                this.token = token
                this.componentName = componentName
                ids = instanceIds
                this.ids = ids
                // The label is set before the call, so a resume from fetchActiveConfigs lands in
                // the label 1 branch with the saved fields.
                this.label = 1
                configs = complicationsApi.fetchActiveConfigs(executor, this)
                if (configs === suspended) {
                    return suspended
                }
            }
            // Each config is flattened to Pair(config.componentName, ComplicationInstance(config.instanceId,
            // config.type)) so it can be filtered by component name and id.
            val iterable = configs as Iterable<ActiveComplication>
            // sizeOrDefault gives the initial capacity of the list.
            val pairs = ArrayList<Pair<Any?, Any?>>(CollectionSizes.sizeOrDefault(iterable))
            for (config in iterable) {
                pairs.add(Pair(config.componentName, ComplicationInstance(config.instanceId, config.type)))
            }
            // Keep the entries of this component whose id is listed, or all of them when no ids are given.
            val matching = ArrayList<Pair<Any?, Any?>>()
            val size = pairs.size
            var index = 0
            while (index < size) {
                val item = pairs[index]
                index++
                val candidate = item.first as ComponentName
                val info = item.second as ComplicationInstance
                // Entries of any other component are dropped here.
                if (candidate == componentName) {
                    val id = info.id
                    // Example: with ids [3, 7], an entry with id 7 is found at position 1 and
                    // kept, while id 5 leaves position at -1 and is skipped.
                    if (ids.size != 0) {
                        val length = ids.size
                        var position = 0
                        while (true) {
                            if (position >= length) {
                                position = -1
                                break
                            }
                            if (id == ids[position]) {
                                break
                            }
                            position++
                        }
                        if (position < 0) {
                            continue
                        }
                    }
                    matching.add(item)
                }
            }
            // This second pass drops the component names and keeps only the ComplicationInstance
            // of each match.
            val selected = ArrayList<ComplicationInstance>(CollectionSizes.sizeOrDefault(matching))
            val matchingSize = matching.size
            var position = 0
            while (position < matchingSize) {
                val item = matching[position]
                position++
                selected.add(item.second as ComplicationInstance)
            }
            // Only the ComplicationInstance parts of the matching entries reach dataSource.fetchUpdates, in config order.
            val selection = selected.toList()
            val request = ComplicationDataRequest(selection, scope, null, 3)
            this.scope = scope
            this.executor = executor
            // The fields needed only before the filter are cleared before the second suspension.
            this.token = null
            this.componentName = null
            this.ids = null
            // A resume from fetchUpdates lands in the label 2 branch, which restores executor and
            // scope from the fields.
            this.label = 2
            updates = dataSource.fetchUpdates(dataFunction, request, this)
            if (updates === suspended) {
                return suspended
            }
        }
        // Each update pairs a complication id (first) with a ComplicationData (second). Builders.launch
        // gets no continuation, so this loop never suspends while it hands over one ComplicationUpdateAction per update.
        for (update in updates as List<Pair<Any?, Any?>>) {
            // The id is read as a Number and converted with toInt.
            val intValue = (update.first as Number).toInt()
            val data = update.second as ComplicationData
            // The executor chosen at label 0 is reused for every update, either directly or
            // restored from the field after label 2.
            Builders.launch(scope, null, ComplicationUpdateAction(complicationsApi, intValue, data, executor, null), 3)
        }
        return Unit
    }
}
