/*
 * Packages one deferred delegate call as a Runnable, so it can be handed to anything that executes
 * Runnables. The constructor stores a mode and two untyped objects. run casts them to the types
 * that mode expects and forwards to exactly one static handler, covering discovery, naming,
 * errors, session and open results, firmware sets, config and audit-log results, and progress.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

public final class AdvertiseTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final int mode;

    /**
     * The first argument is the mode, not an object; target and argument must have the types that
     * mode's branch casts to, or run throws ClassCastException.
     */
    public AdvertiseTask(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // Modes 0 through 14 each name one handler; any other value, such as 15, falls to the
        // install-progress branch and casts its objects accordingly.
        switch (this.mode) {
            case 0:
                DiscoveryScanner.dispatchNearbyDevicesChanged((TRDiscoveryRequest.TRDiscoveryDelegate) this.target, (ArrayList) this.argument);
                return;
            case 1:
                // Here target is a String, not a delegate; mode 8 likewise takes a String target.
                BleAdvertiser.setDeviceName((String) this.target, (DKBoolDelegate) this.argument);
                return;
            case 2:
                DKErrorDelegate.invokeError((DKErrorDelegate) this.target, (TRError) this.argument);
                return;
            case 3:
                DKModuleSessionStartedDelegate.invokeSessionStarted((DKModuleSessionStartedDelegate) this.target, (DKModuleSession) this.argument);
                return;
            case 4:
                TRFramework.invokeSecondaryOpenComplete((TRFramework.DKSecondaryOpenDelegate) this.target, (DKSecondaryOpenResponse) this.argument);
                return;
            case 5:
                // Mode 5 takes the owner first and the name-list delegate second.
                TRFramework.invokeDeviceNameList((TROwner) this.target, (TRFramework.TRDeviceNameListDelegate) this.argument);
                return;
            case 6:
                TRFramework.invokePrimaryOpenResponse((TRFramework.DKPrimaryOpenDelegate) this.target, (DKPrimaryOpenResponse) this.argument);
                return;
            case 7:
                TRFramework.invokeDeleteFirmwareSet((TRFirmwareSet) this.target, (TRFramework.TRErrorDelegate) this.argument);
                return;
            case 8:
                TRFramework.invokeFirmwareSetResult((String) this.target, (TRFramework.TRFirmwareSetDelegate) this.argument);
                return;
            case 9:
                TRFramework.invokeDeviceDelegate((TRFramework.TRDeviceDelegate) this.target, (TRDevice) this.argument);
                return;
            case 10:
                TRFramework.DKReadAuditLogCompleteDelegate.invokeAuditLogComplete((TRFramework.DKReadAuditLogCompleteDelegate) this.target, (DKReadAuditLogResponse) this.argument);
                return;
            case 11:
                TRFramework.DKReadConfigDelegate.invokeReadConfigComplete((TRFramework.DKReadConfigDelegate) this.target, (DKReadConfigResponse) this.argument);
                return;
            case 12:
                TRFramework.DKUpdateRtcCompleteDelegate.invokeUpdateRtcComplete((TRFramework.DKUpdateRtcCompleteDelegate) this.target, (DKRemoteUpdateRtcResponse) this.argument);
                return;
            case 13:
                TRFramework.DKWriteConfigDelegate.invokeWriteConfigComplete((TRFramework.DKWriteConfigDelegate) this.target, (DKWriteConfigResponse) this.argument);
                return;
            case 14:
                TRFramework.TRFlashProgressDelegate.invokeFlashProgress((TRFramework.TRFlashProgressDelegate) this.target, (TRDeviceFlashRequest) this.argument);
                return;
            default:
                TRFramework.TRInstallProgressDelegate.invokeInstallProgress((TRFramework.TRInstallProgressDelegate) this.target, (TRDeviceInstallRequest) this.argument);
                return;
        }
    }
}
