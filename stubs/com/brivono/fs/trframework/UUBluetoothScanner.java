/*
 * Stand-in for UUBluetoothScanner of the bundled Bluetooth toolkit (outside code, not served):
 * scans for Bluetooth LE adverts through android.bluetooth.le.BluetoothLeScanner, either actively
 * with a ScanCallback or passively with a PendingIntent delivered to a PassiveBleScanReceiver. Each
 * advert becomes a peripheral through the caller's factory, passes the caller's filters, and is
 * reported to the listener. Peripherals a filter ignores for good are skipped until the ignore
 * list is cleared. Adverts of stand-in devices on UURadio (which Robolectric's scanner can't
 * carry) reach a running scan the same way, as ScanResults checked against the scan's filters.
 */
package com.brivono.fs.trframework;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.ParcelUuid;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public class UUBluetoothScanner {

    /** Hears each peripheral that passed the filters. */
    public interface Listener {
        void onPeripheralFound(UUBluetoothScanner scanner, UUPeripheral peripheral);
    }

    private final Context context;
    private final HashSet<String> ignoredPeripherals = new HashSet<>();
    private boolean enabled = true;
    private boolean scanning = false;
    private boolean passiveScanning = false;
    private Class<? extends PassiveBleScanReceiver> passiveReceiverClass;
    private PeripheralFactory<? extends UUPeripheral> factory;
    private ArrayList<UUPeripheralFilter> filters;
    private Listener listener;
    private ArrayList<ScanFilter> scanFilters = new ArrayList<>();

    private final UURadio.Receiver radioReceiver = (address, rssi, scanRecord) -> {
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        ScanResult result = new ScanResult(adapter.getRemoteDevice(address), ScanRecord.parseFromBytes(scanRecord),
                rssi, SystemClock.elapsedRealtimeNanos());
        boolean matches = scanFilters.isEmpty();
        for (ScanFilter filter : scanFilters) {
            matches |= filter.matches(result);
        }
        if (matches) {
            handleScanResult(result);
        }
    };

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            handleScanResult(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                handleScanResult(result);
            }
        }
    };

    public UUBluetoothScanner(Context context) {
        this.context = context;
    }

    /** The broadcast that carries passive scan results to the receiver class. */
    public static PendingIntent getScanPendingIntent(Context context, Class<?> receiverClass) {
        Intent intent = new Intent(context, receiverClass);
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    public void startScanning(PeripheralFactory<? extends UUPeripheral> factory, UUID[] serviceUuids,
                              ScanSettings settings, ArrayList<UUPeripheralFilter> filters, Listener listener) {
        BluetoothLeScanner scanner = getLeScanner();
        if (!enabled || scanner == null) {
            return;
        }
        stopScanning();
        remember(factory, filters, listener);
        try {
            scanFilters = buildScanFilters(serviceUuids);
            scanner.startScan(scanFilters, settingsOrDefault(settings), scanCallback);
            scanning = true;
            UURadio.addReceiver(radioReceiver);
        } catch (SecurityException ex) {
            scanning = false;
        }
    }

    public void startPassiveScanning(Class<? extends PassiveBleScanReceiver> receiverClass, Context context,
                                     PeripheralFactory<? extends UUPeripheral> factory, UUID[] serviceUuids,
                                     ScanSettings settings, ArrayList<UUPeripheralFilter> filters, Listener listener) {
        BluetoothLeScanner scanner = getLeScanner();
        if (!enabled || scanner == null) {
            return;
        }
        stopScanning();
        remember(factory, filters, listener);
        try {
            scanFilters = buildScanFilters(serviceUuids);
            scanner.startScan(scanFilters, settingsOrDefault(settings),
                    getScanPendingIntent(context, receiverClass));
            passiveReceiverClass = receiverClass;
            passiveScanning = true;
            UURadio.addReceiver(radioReceiver);
        } catch (SecurityException ex) {
            passiveScanning = false;
        }
    }

    public void stopScanning() {
        UURadio.removeReceiver(radioReceiver);
        BluetoothLeScanner scanner = getLeScanner();
        try {
            if (scanner != null && scanning) {
                scanner.stopScan(scanCallback);
            }
            if (scanner != null && passiveScanning) {
                scanner.stopScan(getScanPendingIntent(context, passiveReceiverClass));
            }
        } catch (SecurityException ignored) {
            // Without the scan permission no scan was started either.
        }
        scanning = false;
        passiveScanning = false;
    }

    /** Results delivered by a PassiveBleScanReceiver, as the list of ScanResult in its intent. */
    public void handleScanResults(ArrayList<?> results) {
        if (results == null) {
            return;
        }
        for (Object result : results) {
            if (result instanceof ScanResult) {
                handleScanResult((ScanResult) result);
            }
        }
    }

    public boolean isPassiveScanning() {
        return passiveScanning;
    }

    /**
     * A passive scan is kept alive by the system, so it is not restarted by the caller's watchdog;
     * only active scans are.
     */
    public boolean isScanRestartDisabled() {
        return passiveScanning;
    }

    /** A disabled scanner starts no scans and reports no results. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            stopScanning();
        }
    }

    public void ignorePeripheral(String identifier) {
        synchronized (ignoredPeripherals) {
            ignoredPeripherals.add(identifier);
        }
    }

    public void clearIgnoreList() {
        synchronized (ignoredPeripherals) {
            ignoredPeripherals.clear();
        }
    }

    private void remember(PeripheralFactory<? extends UUPeripheral> factory, ArrayList<UUPeripheralFilter> filters, Listener listener) {
        this.factory = factory;
        this.filters = filters;
        this.listener = listener;
    }

    private void handleScanResult(ScanResult result) {
        if (!enabled || result == null || result.getDevice() == null || factory == null) {
            return;
        }
        String identifier = result.getDevice().getAddress();
        synchronized (ignoredPeripherals) {
            if (ignoredPeripherals.contains(identifier)) {
                return;
            }
        }
        ScanRecord record = result.getScanRecord();
        UUPeripheral peripheral = factory.createPeripheral(result.getDevice(), result.getRssi(),
                record != null ? record.getBytes() : null);
        if (filters != null) {
            for (UUPeripheralFilter filter : filters) {
                Result verdict = filter.filter(peripheral);
                if (verdict == Result.IgnoreForever) {
                    ignorePeripheral(identifier);
                    return;
                }
                if (verdict == Result.IgnoreOnce) {
                    return;
                }
            }
        }
        if (listener != null) {
            listener.onPeripheralFound(this, peripheral);
        }
    }

    private BluetoothLeScanner getLeScanner() {
        BluetoothAdapter adapter = getAdapter();
        return adapter != null ? adapter.getBluetoothLeScanner() : null;
    }

    private BluetoothAdapter getAdapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : null;
    }

    private static ArrayList<ScanFilter> buildScanFilters(UUID[] serviceUuids) {
        ArrayList<ScanFilter> scanFilters = new ArrayList<>();
        if (serviceUuids != null) {
            for (UUID uuid : serviceUuids) {
                scanFilters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
            }
        }
        return scanFilters;
    }

    private static ScanSettings settingsOrDefault(ScanSettings settings) {
        return settings != null ? settings : new ScanSettings.Builder().build();
    }
}
