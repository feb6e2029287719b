/*
 * Stand-in for Intercom's messenger card web view (io.intercom.android.sdk.blocks.messengercard):
 * a web view that is handed the Intercom events meant for the card; it keeps them in order.
 */
package io.intercom.android.sdk.blocks.messengercard;

import android.content.Context;
import android.webkit.WebView;
import io.intercom.android.sdk.m5.data.IntercomEvent;
import java.util.ArrayList;
import java.util.List;

public class CardWebView extends WebView {
    private final List<IntercomEvent> events = new ArrayList<>();

    public CardWebView(Context context) {
        super(context);
    }

    public List<IntercomEvent> getEvents() {
        return events;
    }

    public static void a(CardWebView view, IntercomEvent event) {
        view.events.add(event);
    }
}
