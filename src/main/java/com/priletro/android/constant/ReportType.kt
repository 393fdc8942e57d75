/*
 * String keys for report targets (user, liver, question, answer and team), as source-only
 * annotation constants.
 */
package com.priletro.android.constant

/**
 * DESC :举报的类型
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ReportType {
    companion object {
        const val REPORT_USER = "report_user"
        const val REPORT_LIVER = "report_liver"
        const val REPORT_QUESTION = "report_question"
        const val REPORT_ANSWER = "report_answer"
        const val REPORT_TEAM = "report_team"
    }
}
