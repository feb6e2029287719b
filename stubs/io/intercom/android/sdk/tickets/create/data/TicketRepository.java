/*
 * Stand-in for Intercom's ticket repository (io.intercom.android.sdk.tickets.create.data): where
 * tickets are fetched from.
 */
package io.intercom.android.sdk.tickets.create.data;

public class TicketRepository {
}
