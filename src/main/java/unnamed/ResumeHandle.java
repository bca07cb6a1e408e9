package unnamed;

/** The continuation a suspending Java-side handler resumes (Kotlin's Continuation). */
public interface ResumeHandle extends kotlin.coroutines.Continuation<Object> {}
