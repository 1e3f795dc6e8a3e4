/*
 * Declares the single call that fills a DevicesFragment's injected fields. Hilt_DevicesFragment
 * casts its component to this type.
 */
package to.freedom.android2.ui.screen.devices;

public interface DevicesFragment_GeneratedInjector {
  void injectDevicesFragment(DevicesFragment devicesFragment);
}
