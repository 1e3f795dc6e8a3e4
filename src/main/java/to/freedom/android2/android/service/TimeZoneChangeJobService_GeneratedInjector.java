package to.freedom.android2.android.service;

/**
 * Implemented by the generated component so Hilt_TimeZoneChangeJobService can inject itself.
 */
public interface TimeZoneChangeJobService_GeneratedInjector {
  void injectTimeZoneChangeJobService(TimeZoneChangeJobService timeZoneChangeJobService);
}
