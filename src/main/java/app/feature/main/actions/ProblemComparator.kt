package app.feature.main.actions

import app.feature.main.problems.TaskProblemItem

class ProblemComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        // Both arguments must be TaskProblemItem; only their content, the task type ordinal, is
        // passed on.
        return m.a.t.a.J((t1 as TaskProblemItem).content, (t2 as TaskProblemItem).content)
    }
}
