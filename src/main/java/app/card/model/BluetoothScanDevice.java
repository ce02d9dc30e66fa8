/*
 * Wraps a scan result with its name, address and signal strength, so that scans can be sorted
 * strongest first and matched by address.
 */
package app.card.model;

import android.bluetooth.BluetoothDevice;

public class BluetoothScanDevice implements Comparable<BluetoothScanDevice> {

	private BluetoothDevice device = null;
	private String name = null;
	private String address = null;
	private int rssi = 0;

	public BluetoothScanDevice(String name, String address, int rssi) {
		this.name = name;
		this.address = address;
		this.rssi = rssi;
	}

	public BluetoothScanDevice(BluetoothDevice device, String name, String address, int rssi) {
		this.device = device;
		this.name = name;
		this.address = address;
		this.rssi = rssi;
	}

	// Sorts by descending signal strength
	@Override
	public int compareTo(BluetoothScanDevice other) {
		// The arguments are swapped so that a higher rssi sorts earlier: this at -40 against other
		// at -70 gives compare(-70, -40), a negative value, so -40 comes first.
		return Integer.compare(other.getRssi(), this.rssi);
	}

	public String getAddress() {
		return address;
	}

	public BluetoothDevice getDevice() {
		return device;
	}

	public String getName() {
		return name == null ? "Unknown Device" : name;
	}

	public int getRssi() {
		return rssi;
	}

	@Override
	public boolean equals(Object obj) {
		// Matches on address alone, so two scans of the same device with a different rssi or name
		// are equal; a raw BluetoothDevice is matched through its own getAddress.
		if (obj instanceof BluetoothScanDevice) {
			return this.getAddress().equals(((BluetoothScanDevice) obj).getAddress());
		} else if (obj instanceof BluetoothDevice) {
			return this.getAddress().equals(((BluetoothDevice) obj).getAddress());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return address == null ? 0 : address.hashCode();
	}

	public void setRssi(int rssi) {
		this.rssi = rssi;
	}

	@Override
	public String toString() {
		return getName() + " [" + getAddress() + "] Rssi = " + getRssi();
	}
}
