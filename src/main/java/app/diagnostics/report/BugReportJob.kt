package app.diagnostics.report

import about.AboutAppUseCase
import app.util.ColorResolver.isNotEmpty as hasText
import app.widget2.DeferredTask
import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticData
import com.valvanix.flashdroid.R
import config.AppConfig
import diagnostics.DeviceInfoCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import serialization.AdapterProvider

/** What the job does with the collected diagnostics. */
enum class BugReportMode {
    /** An e-mail whose text holds the diagnostics JSON. */
    SAVE,

    /** The diagnostics JSON in the copy dialog. */
    CLIPBOARD,

    /** Collects only; nothing is shown. */
    ANALYTICS,
}

/** The build's own facts; [dateTime] is appended to the version when it has text. */
class BuildInfo(val dateTime: String?)

/** What the bug-report job needs from its caller. */
interface BugReportHost {
    val env: AppConfig
    val serializer: AdapterProvider
    val version: Lazy<String>
    val buildInfo: BuildInfo

    suspend fun detector(): DeviceDiagnosticData

    fun sink(text: String)

    fun sink(diag: DeviceDiagnosticData)
}

/**
 * The launchable bug-report job of the About screen: kind 1 (Report a bug) sends the report by
 * e-mail, kind 3 (five taps on the version) shows the diagnostics in the copy dialog.
 */
class BugReportJob(
    private val useCase: AboutAppUseCase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mode = when (kind) {
            1 -> BugReportMode.SAVE
            3 -> BugReportMode.CLIPBOARD
            else -> BugReportMode.ANALYTICS
        }
        bugReportJob(mode, UseCaseHost(useCase))
    }
}

private class UseCaseHost(private val useCase: AboutAppUseCase) : BugReportHost {
    override val env: AppConfig get() = useCase.appConfig
    override val serializer: AdapterProvider = KoinJavaComponent.get(AdapterProvider::class.java)
    override val version: Lazy<String> get() = useCase.appVersion
    // No build date is recorded in this build.
    override val buildInfo = BuildInfo(null)

    override suspend fun detector(): DeviceDiagnosticData = coroutineScope {
        DeviceInfoCollector(useCase.emulatorDetector, 2).invoke(this) as DeviceDiagnosticData
    }

    override fun sink(text: String) {
        val activity = useCase.activity
        val subject = "${useCase.appName.value} ${useCase.appVersion.value} Bug report"
        val sent = useCase.intentLauncher.sendEmail(
            activity,
            activity.getString(R.string.intent_send_email_via),
            activity.getString(R.string.email_support_valvanix),
            subject,
            text,
        )
        if (!sent) {
            useCase.fragment?.showWarningOnUiThread(activity.getString(R.string.warn_app_for_intent_not_found))
        }
    }

    override fun sink(diag: DeviceDiagnosticData) {
        val fragment = useCase.fragment ?: return
        DeferredTask(1, fragment, serializer.toJson(diag)).invoke()
    }
}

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
