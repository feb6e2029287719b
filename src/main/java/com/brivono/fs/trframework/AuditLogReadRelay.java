/*
 * Forwards audit-log read counts from a progress callback to one of two static TRBrokerSession
 * notifiers, handing over the wrapped target delegate unchanged.
 */
package com.brivono.fs.trframework;

public final class AuditLogReadRelay implements TRBrokerSession.AuditLogProgressDelegate {
  public final TRBrokerSession.AuditLogProgressDelegate target;

  public AuditLogReadRelay(TRBrokerSession.AuditLogProgressDelegate target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  // Selects which TRBrokerSession handler receives the progress update.
  public final int kind;

  @Override
  public final void onTotalAuditLogReadChanged(int totalAuditLogRead) {
    // Kind 0 goes to the progress notifier; any other value goes to the total notifier.
    switch (kind) {
      case 0:
        TRBrokerSession.notifyAuditLogReadProgress(target, totalAuditLogRead);
        return;
      default:
        TRBrokerSession.notifyAuditLogReadTotal(target, totalAuditLogRead);
        return;
    }
  }
}
