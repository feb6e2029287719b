/*
 * Provides many different objects through one Function0 type: index, fixed at construction,
 * selects which branch invoke runs. Branches either return the result of a library static call,
 * build a fresh object with new on each call, look up a reflected method, or return a constant
 * such as Unit.INSTANCE or a message string. Nothing is cached here, so branches using new yield a
 * new object each time invoke runs.
 */
package modules;

import helpers.Counter;

import util.named.DataHolder;

import shared.ProviderFactory;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.uimanager.JSPointerDispatcher;
import com.facebook.react.uimanager.ReactYogaConfigProvider;
import com.facebook.react.uimanager.YogaNodePool;
import com.facebook.react.uimanager.events.EventDispatcher;

import io.intercom.android.sdk.m5.conversation.reducers.ConversationReducer;
import io.intercom.android.sdk.m5.conversation.usecase.FallbackPollingUseCase;
import io.intercom.android.sdk.m5.conversation.usecase.SendMediaUseCase;
import io.intercom.android.sdk.m5.conversation.usecase.TrackLastReceivedPartsUseCase;
import io.intercom.android.sdk.m5.home.reducers.HomeReducer;
import io.intercom.android.sdk.post.PostActivityV2;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;
import io.intercom.android.sdk.ui.theme.IntercomColorsKt;
import io.intercom.android.sdk.ui.theme.IntercomThemeKt;
import io.intercom.android.sdk.ui.theme.IntercomTypographyKt;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class SingletonFactory implements Function0 {
    /**
     * Chooses the invoke branch; values 0 to 28 have their own cases and any other value,
     * including negatives, takes the default branch.
     */
    public final int index;

    public SingletonFactory(int index) {
        super();
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ConversationReducer.a();
            case 1:
                return ConversationReducer.b();
            case 2:
                // Gives callers that need a Kotlin Unit result the shared Unit instance.
                return Unit.INSTANCE;
            case 3:
                return HomeReducer.a();
            case 4:
                // Each call creates and starts another thread with this name.
                final HandlerThread handlerThread = new HandlerThread("FrescoAnimationWorker");
                // The thread must be started first: getLooper returns null for a thread that has
                // not started, and Handler would then have no looper.
                handlerThread.start();
                return new Handler(handlerThread.getLooper());
            case 5:
                return TicketsListReducerKt.a();
            case 6:
                // A new DataHolder per call, unlike branches returning library results.
                return new DataHolder();
            case 7:
                return Pattern.compile("");
            case 8:
                // Prefer the three-argument overload, fall back to the two-argument one.
                Method method;
                try {
                    // Boolean.TYPE is the primitive boolean class, so this matches a boolean
                    // parameter, not a Boolean one; getMethod finds public methods only.
                    Class[] signature = new Class[]{MotionEvent.class, EventDispatcher.class, Boolean.TYPE};
                    method = JSPointerDispatcher.class.getMethod("handleMotionEvent", signature);
                } catch (NoSuchMethodException e) {
                    Class[] fallbackSignature;
                    try {
                        fallbackSignature = new Class[]{MotionEvent.class, EventDispatcher.class};
                        method = JSPointerDispatcher.class.getMethod("handleMotionEvent", fallbackSignature);
                    } catch (NoSuchMethodException e1) {
                        // With neither overload present the branch returns null, so callers must
                        // check the result before invoking it.
                        method = null;
                    }
                }
                return method;
            case 9:
                return ReactYogaConfigProvider.a();
            case 10:
                return YogaNodePool.a();
            case 11:
                // Builds a new Counter on every call.
                return new Counter(12);
            case 12:
                return FallbackPollingUseCase.a();
            case 13:
                return SendMediaUseCase.a();
            case 14:
                return TrackLastReceivedPartsUseCase.a();
            case 15:
                return PostActivityV2.h();
            case 16:
                return ErrorComponentKt.d();
            case 17:
                return SurveyComponentKt.d();
            case 18:
                return SurveyComponentKt.a();
            case 19:
                return SurveyComponentKt.m();
            case 20:
                return SurveyCtaButtonComponentKt.b();
            case 21:
                return SurveyTopBarComponentKt.e();
            case 22:
                return SurveyTopBarComponentKt.d();
            case 23:
                return IntercomColorsKt.a();
            case 24:
                return IntercomThemeKt.a();
            case 25:
                return IntercomTypographyKt.a();
            case 26:
                // Maps two view manager names to ModuleSpec entries, each built from a
                // ProviderFactory with its own index; mapOf with several pairs keeps insertion
                // order.
                return MapsKt.mapOf(
                        new Pair[]{new Pair(
                                "RNGestureHandlerRootView",
                                ModuleSpec.viewManagerSpec(
                                        new ProviderFactory(20)
                                )
                        ), new Pair(
                                "RNGestureHandlerButton",
                                ModuleSpec.viewManagerSpec(
                                        new ProviderFactory(21)
                                )
                        )}
                );
            case 27:
                // A new OkHttpClient per call, each with its own default settings.
                return new OkHttpClient();
            case 28:
                // Cases 28 and default return fixed message strings instead of building objects.
                return "[RNScreens] Context was null-ed before dummy layout was initialized";
            default:
                // Any unmatched index ends here, so an out-of-range index yields this string
                // rather than an exception.
                return "[RNScreens] ReactContext missing in onHostResume! This should not happen.";
        }
    }
}
