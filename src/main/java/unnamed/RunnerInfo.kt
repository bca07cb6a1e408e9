package unnamed

/** Public face of a [CompositionRunner], kept in [CompositionRunner.runningRunners] while it runs. */
class RunnerInfo(@JvmField val runner: CompositionRunner) {
    companion object {
        /**
         * Removes [info] from the running set, joining its neighbours' links (lock-free retry
         * until the swap wins; no write when it is absent).
         */
        @JvmStatic
        fun removeRunning(info: RunnerInfo) {
            val running = CompositionRunner.runningRunners
            while (true) {
                val current = running.value
                val links = current.links[info] ?: return
                val end = Markers.END_OF_CHAIN
                val map = LinkedHashMap(current.links)
                map.remove(info)
                val previous = links.previous
                val next = links.next
                if (previous !== end) {
                    map[previous] = Links(map.getValue(previous).previous, next)
                }
                if (next !== end) {
                    map[next] = Links(previous, map.getValue(next).next)
                }
                val updated = if (map.isEmpty()) {
                    OrderedSet.EMPTY
                } else {
                    OrderedSet(
                        if (previous === end) next else current.firstElement,
                        if (next === end) previous else current.lastElement,
                        map
                    )
                }
                if (running.compareAndSet(current, updated)) return
            }
        }
    }
}
