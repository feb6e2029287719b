/*
 * Wraps a selector as a one-argument function, and each call routes the argument through the
 * branch that selector picks. Most branches cast the argument and forward it, null included, to a
 * single function. Others read a view id, test a list entry, return constants or the argument
 * itself, format a map buffer entry as text, or rethrow the argument.
 */
package app.dispatch2

import blocks.BlockData
import http.ErrorInfo
import results.UnitValue
import failures.UnreachableException

import android.view.View

import com.facebook.react.ReactHost
import com.belritra.datacapture.barcode.internal.module.find.serialization.a_2

import io.intercom.android.sdk.api.ErrorStringExtractorKt
import io.intercom.android.sdk.api.KotlinXConvertorFactory
import io.intercom.android.sdk.m5.utils.TextFieldSaver
import io.intercom.android.sdk.survey.SurveyState
import io.intercom.android.sdk.survey.block.BlockViewKt
import io.intercom.android.sdk.survey.block.CodeBlockKt
import io.intercom.android.sdk.survey.block.TextBlockKt
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData

import scopes.ScopeHandle

import overlay.ListEntry

import loader.ViewState

import nodes.ViewGroupNode
import app.insets.ViewLeaf

import mapbuffer.MapBufferEntry

import app.drawing.DrawScopeHelper

import json.JsonValue

class ThunkSwitch1(selector: Int) : (Any?) -> Any? {
    val selector = selector

    @Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER", "NO_ELSE_IN_WHEN", "RedundantVisibilityModifier", "UNUSED_EXPRESSION")
    public override fun invoke(p: Any?): Any? = when (selector) {
        // Calling let on a nullable value still passes null to the function, so only the cast can
        // fail in these forwarding branches.
        0 -> (p as String?).let(Answer.MultipleAnswer::a)
        1 -> (p as Boolean?).let(ReactHost::a)
        2 -> (p as ErrorInfo?).let(ErrorStringExtractorKt::a)
        3 -> (p as JsonValue?).let(KotlinXConvertorFactory::a)
        4 -> (p as List<*>?).let(TextFieldSaver::a)
        5 -> (p as BlockData?).let(BlockViewKt::c)
        6 -> (p as BlockData?).let(CodeBlockKt::b)
        7 -> (p as BlockData?).let(TextBlockKt::e)
        8 -> (p as AnswerClickData?).let(QuestionComponentKt::c)
        9 -> (p as String?).let(SurveyComponentKt::l)
        10 -> (p as SurveyState.Content.SecondaryCta?).let(SurveyComponentKt::e)
        11 -> (p as ScopeHandle?).let(SurveyComponentKt::j)
        12 -> (p as String?).let(SurveyComponentKt::i)
        13 -> (p as ScopeHandle?).let(SurveyComponentKt::f)
        14 -> (p as String?).let(SurveyComponentKt::c)
        15 -> (p as SurveyState.Content.SecondaryCta?).let(SurveyCtaButtonComponentKt::f)
        16 -> (p as DrawScopeHelper?).let(SurveyTopBarComponentKt::f)
        // This is a non-null cast, so a null argument throws.
        17 -> (p as View).id
        18 -> {
    val entry = p as ListEntry
    // True only when the status check passes and the entry is not hidden.
    a_2.l(entry.status) && !entry.hidden
}
        // Selectors 19 and 23 ignore the argument and return a fixed value.
        19 -> UnitValue.instance
        // These casts return the argument unchanged, failing only on a wrong type.
        20 -> p as ViewState?
        21 -> (p as ViewGroupNode).container().value()
        22 -> p as ViewLeaf
        23 -> 0.0f
        24 -> {
    val entry = p as MapBufferEntry
    // Builds key=value with string values quoted, so key title with text Home gives title="Home"
    // and an int 3 under count gives count=3. The builder itself is returned.
    val builder = StringBuilder()
    builder.append(entry.key)
    builder.append('=')
    when (entry.type.ordinal) {
        0 -> builder.append(entry.booleanValue())
        1 -> builder.append(entry.intValue())
        2 -> builder.append(entry.doubleValue())
        3 -> {
            builder.append('"')
            builder.append(entry.stringValue())
            builder.append('"')
        }
        4 -> builder.append(entry.mapValue().toString())
        5 -> builder.append(entry.longValue())
        else -> throw UnreachableException(0)
    }
    builder
}
        else -> {
    // Any other selector treats the argument as an exception and throws it. A non-exception
    // argument fails with a cast exception instead.
    val e = p as Exception
    throw e
}
    }
}
