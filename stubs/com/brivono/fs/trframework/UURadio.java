/*
 * Part of the stand-in for the bundled Bluetooth toolkit: the air between this phone and stand-in
 * devices (such as stubs/lockdevice). Robolectric's Bluetooth shadows record a central's calls but
 * carry no conversation with a device, so a stand-in device powers on here instead: while it is on,
 * its advert reaches every running UUBluetoothScanner every ADVERT_INTERVAL_MS, and a UUPeripheral
 * with its address connects to it through a Link (discover services, read, write with response,
 * notifications, either side ending the link). Everything on the air happens on one thread, in
 * order, as a real radio delivers it.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UURadio {

    public static final long ADVERT_INTERVAL_MS = 250;

    /** A stand-in device: its advert and the GATT server side of its links. */
    public interface Device {
        String getAddress();

        int getRssi();

        byte[] getScanRecord();

        /** A central connects: the services it discovers on this link (fresh objects), or null to refuse. */
        List<BluetoothGattService> onConnect(Link link);

        /** A read of the characteristic: its value, or null for a failed read. */
        byte[] onRead(Link link, UUID characteristic);

        /** A write with response: the GATT status it answers (0 = success). */
        int onWrite(Link link, UUID characteristic, byte[] value);

        /** The link ended, by either side. */
        void onDisconnect(Link link);
    }

    /** Hears the adverts on the air while it scans. */
    interface Receiver {
        void onAdvert(String address, int rssi, byte[] scanRecord);
    }

    /** One GATT connection between a central (a UUPeripheral) and a device. */
    public static final class Link {
        final UUPeripheral central;
        final Device device;
        private List<BluetoothGattService> services = new ArrayList<>();
        private volatile boolean open = true;

        Link(UUPeripheral central, Device device) {
            this.central = central;
            this.device = device;
        }

        public boolean isOpen() {
            return open;
        }

        /** The device notifies the characteristic's new value to the central. */
        public void notify(UUID characteristic, byte[] value) {
            post(() -> {
                if (open) {
                    central.radioNotification(this, characteristic, value);
                }
            });
        }

        /** The device ends the link, as a lock walking out of range or powering off does. */
        public void drop() {
            post(() -> close(BluetoothGattStatus.CONNECTION_TIMEOUT));
        }

        List<BluetoothGattService> servicesView() {
            return services;
        }

        BluetoothGattService getService(UUID uuid) {
            for (BluetoothGattService service : services) {
                if (service.getUuid().equals(uuid)) {
                    return service;
                }
            }
            return null;
        }

        void read(BluetoothGattCharacteristic characteristic) {
            post(() -> central.radioRead(this, characteristic, open ? device.onRead(this, characteristic.getUuid()) : null));
        }

        void write(BluetoothGattCharacteristic characteristic, byte[] value) {
            post(() -> central.radioWrite(this, characteristic,
                    open ? device.onWrite(this, characteristic.getUuid(), value) : BluetoothGattStatus.FAILURE));
        }

        void setNotify(BluetoothGattCharacteristic characteristic) {
            post(() -> central.radioNotifySet(this, characteristic, open ? 0 : BluetoothGattStatus.FAILURE));
        }

        /** The central ends the link. */
        void disconnect() {
            post(() -> close(0));
        }

        private void close(int status) {
            if (!open) {
                return;
            }
            open = false;
            device.onDisconnect(this);
            central.radioDisconnected(this, status);
        }
    }

    /** The GATT status values the air uses. */
    static final class BluetoothGattStatus {
        static final int FAILURE = 0x101;
        static final int CONNECTION_TIMEOUT = 0x08;
    }

    private static final CopyOnWriteArrayList<Device> devices = new CopyOnWriteArrayList<>();
    private static final CopyOnWriteArrayList<Receiver> receivers = new CopyOnWriteArrayList<>();
    private static Handler handler;
    private static volatile boolean advertising;

    private UURadio() {
    }

    /** The device starts advertising and taking connections. */
    public static void powerOn(Device device) {
        devices.addIfAbsent(device);
        post(UURadio::startAdverts);
    }

    /** Every device goes off the air (between tests, or when an example ends). */
    public static void reset() {
        devices.clear();
        receivers.clear();
        advertising = false;
    }

    static Device find(String address) {
        for (Device device : devices) {
            if (device.getAddress().equalsIgnoreCase(address)) {
                return device;
            }
        }
        return null;
    }

    static void addReceiver(Receiver receiver) {
        receivers.addIfAbsent(receiver);
        post(UURadio::startAdverts);
    }

    static void removeReceiver(Receiver receiver) {
        receivers.remove(receiver);
    }

    /** Connects the central to the device; the central hears radioConnected, or nothing if refused. */
    static Link connect(UUPeripheral central, Device device) {
        Link link = new Link(central, device);
        post(() -> {
            List<BluetoothGattService> services = devices.contains(device) ? device.onConnect(link) : null;
            if (services != null) {
                link.services = services;
                central.radioConnected(link);
            }
        });
        return link;
    }

    private static void startAdverts() {
        if (!advertising) {
            advertising = true;
            advertise();
        }
    }

    // Each device on the air advertises to each receiver, then again after the interval, for as
    // long as someone scans and something is on the air.
    private static void advertise() {
        if (receivers.isEmpty() || devices.isEmpty()) {
            advertising = false;
            return;
        }
        for (Device device : devices) {
            for (Receiver receiver : receivers) {
                receiver.onAdvert(device.getAddress(), device.getRssi(), device.getScanRecord());
            }
        }
        handler().postDelayed(UURadio::advertise, ADVERT_INTERVAL_MS);
    }

    static void post(Runnable runnable) {
        handler().post(runnable);
    }

    private static synchronized Handler handler() {
        // A looper that was quit (Robolectric quits them between tests) is replaced.
        if (handler == null || !handler.getLooper().getThread().isAlive()) {
            advertising = false;
            HandlerThread thread = new HandlerThread("UURadio");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
