/*
 * Stand-in for Intercom's ticket list view model (io.intercom.android.sdk.tickets.list.ui): a is
 * its factory thunk, which makes the view model over a repository.
 */
package io.intercom.android.sdk.tickets.list.ui;

import io.intercom.android.sdk.tickets.create.data.TicketRepository;

public class TicketsScreenViewModel {
    public final TicketRepository repository;

    public TicketsScreenViewModel(TicketRepository repository) {
        this.repository = repository;
    }

    public static TicketsScreenViewModel a(TicketRepository repository) {
        return new TicketsScreenViewModel(repository);
    }
}
