// Adapter: Kotlin's Result.failure (kotlin.ResultKt.createFailure) under the name the task
// callback calls when it resumes a continuation with a task's error.
package result;

import kotlin.ResultKt;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
