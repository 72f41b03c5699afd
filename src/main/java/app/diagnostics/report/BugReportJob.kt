package app.diagnostics.report

import kotlinx.coroutines.withContext
import util.hasText

private suspend fun bugReportJob(
    mode: BugReportMode,
    host: BugReportHost
): Unit = with(host) {
    when (mode) {
        BugReportMode.SAVE -> {
            // Only the detector runs on env.io; the sink is always called on env.main.
            val diag = withContext(env.io) { detector() }

            val text = buildString(800) { // prealloc
                appendLine("If this is a bug report, please add as much information about your environment as possible, including this debug info:")
                appendLine()
                appendLine(serializer.toJson(diag))
                // The build date is appended in parentheses only when it has text.
                appendLine("App version: ${version.value}${if (hasText(buildInfo.dateTime)) "(${buildInfo.dateTime})" else ""}")
                append("--------------------------------")
                appendLine()
                append(">> Describe your problem here <<")
            }

            withContext(env.main) {
                sink(text)
            }
        }


        BugReportMode.CLIPBOARD -> {
            val diag = withContext(env.io) { detector() }
            withContext(env.main) {
                sink(diag)
            }
        }


        BugReportMode.ANALYTICS -> {
            // Runs on the caller's context and its result is dropped; nothing reaches the sink.
            detector()
        }
    }

}
