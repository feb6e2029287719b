/*
 * Composable helpers for a text magnifier. Magnifier attaches semantics driven by a position
 * source and composes content through a composable lambda. MagnifierBox lays out a spacer sized
 * from the two static constants. Both follow the composer's restart protocol: open a restart
 * group, skip the body when every input is unchanged and skipping is allowed, and register a
 * lambda that calls the function again with the same arguments.
 */
package app.sync;

import app.bridge2.InspectorDefaults;
import app.compose.ComposableFactory;
import app.lambdas.TouchHandler;
import app.layout.SpacerLayout;
import app.magnifier.MagnifierLambda;
import ui.Alignments;
import uimodifier.ModifierChain;
import modifiers.ModifierCompanion;
import app.modifier.ModifierComposition;
import app.recomposer.Composer;
import app.recomposer.ComposerConstants;
import app.recomposer.ComposerImpl;
import app.recomposer.RestartScope;
import app.selection.LongSource;
import semantic.SemanticsModifiers;

import kotlin.jvm.functions.Function1;

public abstract class TextFieldMagnifier {
    public static final float magnifierWidth;
    public static final float magnifierHeight;

    static {
        magnifierWidth = 25;
        // With a width of 25, the height is 50 divided by 2.4142137, which is about 20.71.
        magnifierHeight = (magnifierWidth * 2) / 2.4142137f;
    }

    public static final void Magnifier(LongSource positionSource, ModifierChain modifier, long j, Composer composeContext, int i) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(1776202187);
        // Builds the change flags. 4 or 2 marks positionSource as changed or unchanged, 32 or 16
        // does the same for modifier, and 128 marks j as unchanged.
        int i2 = (composer.changed(positionSource) ? 4 : 2) | i | (composer.changed(modifier) ? 32 : 16) | 128;
        // The mask 147 keeps the lowest bit and the unchanged bit of each of the three arguments.
        // A result of 146 means every argument is unchanged and the lowest bit is clear, so the
        // body can be skipped.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When the lowest bit of i is set and the defaults are still valid, the group is
            // skipped and the j already passed in is used. Otherwise j is reset to its default.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -897 clears bits 7 to 9, the change state recorded for j.
                i2 &= -897;
            } else {
                i2 &= -897;
                // Unspecified offset (both coordinates NaN).
                j = 9205357640488583168L;
            }
            composer.endDefaults();
            // z is true only when positionSource was flagged as changed in bits 1 to 3.
            boolean z = (i2 & 14) == 4;
            Object remembered = composer.rememberedValue();
            // A TouchHandler is created on first composition or when positionSource changes, and
            // the remembered one is reused otherwise.
            if (z || remembered == ComposerConstants.EMPTY) {
                remembered = new TouchHandler(28, positionSource);
                composer.updateRememberedValue(remembered);
            }
            ModifierChain semanticsModifier = SemanticsModifiers.semantics(modifier, false, (Function1) remembered);
            android.support.v4.media.session.b_2.b(positionSource, Alignments.DEFAULT, ComposableFactory.composableLambda(-1653527038, new MagnifierLambda(3, j, semanticsModifier), composer), composer, (i2 & 14) | 432);
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.setUpdateBlock(new MagnifierRestartLambda(positionSource, modifier, j, i));
        }
    }

    public static final void MagnifierBox(ModifierChain modifier, Composer composeContext, int i, int i2) {
        int i3;
        ModifierChain modifier2;
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(694251107);
        // Bit 1 of i2 means the caller omitted modifier. It is then marked with 6 and later
        // replaced by ModifierCompanion.INSTANCE.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else {
            i3 = i;
            // The composer compares modifier with its previous value only when the caller passed
            // no change state for it.
            if ((i & 6) == 0) {
                i3 |= composer.changed(modifier) ? 4 : 2;
            }
        }
        // The body is skipped only when modifier is flagged unchanged and the composer allows
        // skipping.
        if ((i3 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            if ((i2 & 1) != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // The constants size the spacer, and the result is wrapped in a composed modifier
            // built by LongPacker.
            SpacerLayout.spacer(composer, ModifierComposition.composed(androidx.compose.foundation.layout.c_2.i(magnifierHeight, magnifierWidth, modifier), InspectorDefaults.NONE, LongPacker.INSTANCE));
            modifier2 = modifier;
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets modifier2, so a recomposition passes the same modifier value
            // this call used.
            scopeUpdate.setUpdateBlock(new MagnifierBoxRestartLambda(modifier2, i, i2));
        }
    }
}
