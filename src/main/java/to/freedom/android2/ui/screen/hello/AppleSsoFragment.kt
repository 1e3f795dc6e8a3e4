/*
 * Shows a web page for signing in or up with Apple and turns the redirect it ends on into a view
 * action. When the model's state carries Apple SSO info that differs from the info the web client
 * holds, the fragment stores it on the client and loads its URL. The client then watches requests;
 * on a freedom-scheme URL whose host matches the success host, it collects the named query
 * parameters and posts them to the model on the main thread. updateUI switches between page,
 * progress indicator and retry button by status, and pops the back stack for non-Apple forms.
 */
package to.freedom.android2.ui.screen.hello

import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import to.freedom.android2.R
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.databinding.FragmentAppleSsoBinding
import to.freedom.android2.domain.api.ApiException
import to.freedom.android2.ui.activity.UpgradeAccountActivity

class AppleSsoFragment : Hilt_AppleSsoFragment<FragmentAppleSsoBinding>() {

    /**
     * One client lives as long as the fragment, so its ssoInfo persists across state updates and
     * is what both retry and the duplicate check in onStateChanged read.
     */
    private val webViewClient = AppleSsoViewClient()

    /**
     * Returns true when updateUI should stop. The four non-Apple forms also pop the back stack,
     * and any unlisted form stops too. Only the two Apple forms return false and let the status
     * drive the views.
     */
    private fun checkForm(form: HelloViewState.Form): Boolean = when (form) {
        HelloViewState.Form.SIGN_UP,
        HelloViewState.Form.SIGN_IN,
        HelloViewState.Form.RESET,
        HelloViewState.Form.HELLO -> {
            findNavController().popBackStack()
            true
        }
        HelloViewState.Form.SIGN_UP_WITH_APPLE,
        HelloViewState.Form.SIGN_IN_WITH_APPLE -> false
        else -> true
    }

    /**
     * ApiException details take precedence over a plain message. If that value or the exception
     * itself is null, a generic string resource is shown.
     */
    private fun getExceptionMessage(exception: Throwable?): String {
        return (if (exception is ApiException) exception.exceptionDetails else exception?.message)
            ?: getString(R.string.common_error_something_went_wrong)
    }

    /**
     * Reloads the URL the client last stored, so retry only reaches the Apple page after
     * onStateChanged has set ssoInfo.
     */
    private fun configureUI_lambda_retry(binding: FragmentAppleSsoBinding, sender: View?) {
        binding.webView.loadUrl(webViewClient.ssoInfo?.ssoUrl ?: "")
    }

    override fun configureUI() {
        binding?.let { binding ->
            binding.webView.settings.apply {
                builtInZoomControls = false
                displayZoomControls = false
                javaScriptEnabled = true
            }
            binding.webView.webViewClient = webViewClient
            // Back does not navigate itself; it sends ChangeForm to the model, and any resulting
            // non-Apple form is popped by checkForm in updateUI.
            binding.back.setOnClickListener { model.onViewAction(HelloViewAction.ChangeForm()) }
            binding.actionRetry.setOnClickListener { configureUI_lambda_retry(binding, it) }
        }
    }

    override fun onAuthorizationCompleted() {
        appleSsoLauncher.launch(
            UpgradeAccountActivity.createIntent(
                requireActivity(),
                FentenoManager.Placement.ONBOARDING,
                true,
            ),
        )
    }

    override fun onStateChanged(oldState: HelloViewState?, newState: HelloViewState?) {
        super.onStateChanged(oldState, newState)
        // Only Apple SSO info counts; another kind of info, or none, leaves the page as it is.
        val sso = newState?.ssoInfo as? HelloViewState.SsoInfo.Apple
        if (sso == null) return
        // Comparing with the stored info keeps later states that carry equal info, such as a
        // switch to PROGRESS, from reloading the page.
        if (webViewClient.ssoInfo == sso) return
        webViewClient.ssoInfo = sso
        // The info is stored even when the binding is null here, so a later retry can still load
        // it.
        binding?.webView?.loadUrl(sso.ssoUrl)
    }

    override fun startAuthorizedFlow() {
        findNavController().navigate(R.id.action_appleSsoFragment_to_splashActivity)
        activity?.finish()
    }

    override fun updateUI(state: HelloViewState?) {
        if (state == null) return
        if (checkForm(state.form)) return
        // ERROR hides the page and shows retry plus a toast, PROGRESS shows only the spinner,
        // SUCCESS hides all three, and any other status shows the page.
        when (state.status) {
            HelloViewState.Status.ERROR -> {
                binding?.webView?.isVisible = false
                binding?.progressIndicator?.isVisible = false
                binding?.actionRetry?.isVisible = true
                Toast.makeText(requireContext(), getExceptionMessage(state.exception), Toast.LENGTH_SHORT).show()
            }
            HelloViewState.Status.PROGRESS -> {
                binding?.webView?.isVisible = false
                binding?.progressIndicator?.isVisible = true
                binding?.actionRetry?.isVisible = false
            }
            HelloViewState.Status.SUCCESS -> {
                binding?.webView?.isVisible = false
                binding?.progressIndicator?.isVisible = false
                binding?.actionRetry?.isVisible = false
            }
            else -> {
                binding?.webView?.isVisible = true
                binding?.progressIndicator?.isVisible = false
                binding?.actionRetry?.isVisible = false
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater) = FragmentAppleSsoBinding.inflate(inflater)

    inner class AppleSsoViewClient : WebViewClient() {

        // Written by onStateChanged on the main thread but read in shouldInterceptRequest, which
        // WebView calls off the main thread; while it is null, onSsoSuccess returns at once.
        var ssoInfo: HelloViewState.SsoInfo.Apple? = null

        private fun onSsoSuccess(uri: Uri) {
            val ssoInfo = ssoInfo ?: return
            // With paramNameList [a, b] and a URL carrying only a=1 and b empty, the map is {a=1},
            // because missing and empty values are dropped.
            val data = ssoInfo.paramNameList.map { it to (uri.getQueryParameter(it) ?: "") }
                .filter { it.second.isNotEmpty() }
                .toMap()
            if (data.isEmpty()) {
                // No parameters received: show an error and go back to the form
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(requireContext(), getString(R.string.common_error_something_went_wrong), Toast.LENGTH_SHORT).show()
                    model.onViewAction(HelloViewAction.ChangeForm())
                }
            } else {
                val action = HelloViewAction.AppleSsoSuccess(data)
                Handler(Looper.getMainLooper()).post { model.onViewAction(action) }
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?,
        ): WebResourceResponse? {
            val uri = request?.url ?: return null
            // Other schemes get the default handling and load normally.
            if (uri.scheme != "freedom") return super.shouldInterceptRequest(view, request)
            // A freedom-scheme URL with another host sends no action, and returning null leaves
            // its loading to the WebView.
            if (uri.host == ssoInfo?.successSsoHost) {
                onSsoSuccess(uri)
            }
            return null
        }
    }
}
