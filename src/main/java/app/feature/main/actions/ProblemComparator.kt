/*
 * Orders problem items by the declaration order of their task type, comparing the ordinals
 * returned by getContent; values that are not TaskProblemItem fail the cast.
 */
package app.feature.main.actions

import app.feature.main.problems.TaskProblemItem
import io.reactivex.internal.functions.ObjectHelper

class ProblemComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        return ObjectHelper.compare((t1 as TaskProblemItem).getContent(), (t2 as TaskProblemItem).getContent())
    }
}
