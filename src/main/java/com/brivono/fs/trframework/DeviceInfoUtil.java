/*
 * Static helpers that read device and app facts from the Android framework and turn each one into
 * a display string. The methods share no state. Those that can fail log a warning and return
 * "unknown" instead of throwing, while getAndroidId, getOsVersion and getDeviceModel hand back the
 * platform value directly.
 */
package com.brivono.fs.trframework;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;

import java.util.Locale;

/**
 * Helper methods for retrieving device and app information.
 */
final class DeviceInfoUtil
{
    public static String getAndroidId(Context context)
    {
        // Reads the per-device ANDROID_ID secure setting through the context's content resolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getPackageName(Context context)
    {
        try
        {
            return context.getPackageName();
        }
        catch (Exception e)
        {
            AppLogger.logWarningException(DeviceInfoUtil.class, "getAppName", e);
            return "unknown";
        }
    }

    public static String getAppVersion(Context context)
    {
        try
        {
            // Flags value 0 asks only for basic package info; versionName can be null when the
            // manifest declares none.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        }
        catch (Exception e)
        {
            AppLogger.logWarningException(DeviceInfoUtil.class, "getAppVersion", e);
            return "unknown";
        }
    }

    public static String getScreenSize(Context context)
    {
        // Starts as "unknown" so that any failure below still returns a string.
        String screenSize = "unknown";
        try
        {
            WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // Width comes first, then height, in pixels, for example "1080x2220".
            screenSize = String.format(Locale.US, "%dx%d", size.x, size.y);
        }
        catch (Exception e)
        {
            AppLogger.logWarningException(DeviceInfoUtil.class, "getScreenSize", e);
        }
        return screenSize;
    }

    public static String getOsVersion()
    {
        Object[] args = new Object[]{
                Build.VERSION.RELEASE
        };
        // String.valueOf turns a null release value into the text "null" instead of returning
        // null.
        return String.valueOf(args[0]);
    }

    public static String getBatteryStatus(Context context)
    {
        try
        {
            StringBuilder sb = new StringBuilder();
            IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // Registering a null receiver for the sticky battery broadcast returns its last intent
            // without leaving a receiver registered.
            Intent batteryStatus = context.registerReceiver(null, iFilter);
            if (batteryStatus != null)
            {
                // Battery percentage
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Level is scaled to a percentage, for example level 45 with scale 50 gives 90.0,
                // printed as "90"; if both extras are missing they default to -1, which gives 100.
                float batteryPct = (level * 100) / (float) scale;
                sb.append(String.format(Locale.US, "%.0f", batteryPct));
                // Battery status
                int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                // The finished string has the form "percent, status, health, plug type".
                sb.append(", ").append(TextCodecUtils.batteryStatusToString(status));
                // Battery health
                int health = batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);
                sb.append(", ").append(TextCodecUtils.batteryHealthToString(health));
                // Charger plugged type
                int chargeable = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                sb.append(", ").append(TextCodecUtils.chargerPluggedTypeToString(chargeable));
            }
            else
            {
                sb.append("null");
            }
            return sb.toString();
        }
        catch (Exception e)
        {
            // Unlike the other helpers, failures here go to TrLogger instead of AppLogger.
            AppLogger.logError(DeviceInfoUtil.class, "getBatteryStatus", "", e);
            return "unknown";
        }
    }

    public static String getDeviceModel()
    {
        return Build.MODEL;
    }

    public static String getPlatform()
    {
        return "Android";
    }

    /**
     * The name the user gave the device, or the model when none is set.
     */
    public static String getDeviceName(Context context)
    {
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        return (name != null && name.length() > 0) ? name : getDeviceModel();
    }

    /**
     * The application's label, or "unknown" when it can't be read.
     */
    public static String getAppName(Context context)
    {
        try {
            return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        } catch (Exception e) {
            AppLogger.logWarningException(DeviceInfoUtil.class, "getAppName", e);
            return "unknown";
        }
    }

    public DeviceInfoUtil()
    {
    }
}
