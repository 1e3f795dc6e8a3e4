package to.freedom.android2.ui.dialog.rate_app;

/**
 * Implemented by the generated component; the Hilt base dialog casts its component to this type.
 */
public interface RateAppDialogFragment_GeneratedInjector {
  void injectRateAppDialogFragment(RateAppDialogFragment rateAppDialogFragment);
}
