/*
 * Decides whether one captured item passes a matcher's rules. matches picks a set of
 * BreadcrumbType values from the component type, gathers the BreadcrumbBatch rules stored in
 * rulesById under those types, and fails at once when the value type differs from kind, no rule
 * was gathered, or the item is null. Each rule then pulls a string from the item according to the
 * value type and the item's class, and tests it against the rule's items; a rule whose count is 1
 * passes without any test. For View, NodeInfo and String items the first rule decides the result,
 * while message builders and click paths must pass every rule.
 */
package app.eventrules;

import app.protobuf.generated.ListBuilder;
import app.protobuf.generated.TrackEvent;

import app.proto.HrefParts;
import app.proto.PathNode;
import app.proto.ProtoRequest;
import app.proto.TextSource;
import app.proto.ViewHolderData;

import android.view.View;

import com.bravemex.protobuf.A_2;

import app.logging.proto.NetworkRequest2;
import app.logging.proto.NetworkRequestBuilder;
import app.logging.proto.NetworkResponse;
import app.logging.proto.NetworkResponseBuilder;

import app.syvotro.LogData;
import app.syvotro.TypeBuilder;

import bravemex.store.StoreActionMessage;
import bravemex.store.StoreActionMessageBuilder;

import app.animation.LayoutMode;

import errorlog.ErrorLogSink;

import sets.RuleSetTag;

import animator.AnimatorHelper;

import v1.MainThread;

import text.StringMatch;

import ui.touch.targeting.NodeInfo;

import app.util6.MiscUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RuleMatcher extends BreadcrumbBase {
    /**
     * Rules keyed by BreadcrumbType; matches looks up the BreadcrumbBatch for each type in the
     * selected set, and types with no entry are skipped.
     */
    public final HashMap rulesById;
    /**
     * Value type this matcher serves; matches rejects any call whose valueType differs from it.
     */
    public final int kind;

    // The rule's id is the message it was made with.
    public String getId() {
        return message;
    }

    /**
     * Stores the arguments on the instance and sets level to 1 for every matcher, whatever the
     * arguments.
     */
    public RuleMatcher(String message, boolean important, HashMap rulesById, int kind) {
        LayoutMode.ordinal(ErrorLogSink.DEFAULT);
        this.message = message;
        this.important = important;
        this.rulesById = rulesById;
        this.kind = kind;
        this.level = 1;
    }

    /**
     * Returns true only if the item passes. A componentType whose table entry selects none of the
     * eight field sets gathers no rules, so the result is then false.
     */
    public final boolean matches(int valueType, int componentType, Object item) {
        boolean matched = true;
        ArrayList matchingRules = new ArrayList<>();
        RuleSetTag requestBodyKeys = BreadcrumbFilters.requestBodyKeys;
        Set fieldTypes;
        // The table entry for the component type picks which BreadcrumbType set is consulted; the
        // same entry later chooses the per-component branch for message builders.
        switch (ValueTypeSwitchMap.mapping[LayoutMode.ordinal(componentType)]) {
            case 1:
                fieldTypes = BreadcrumbFilters.requestBodyKeys;
                break;
            case 2:
                fieldTypes = BreadcrumbFilters.networkFields;
                break;
            case 3:
                fieldTypes = BreadcrumbFilters.logFields;
                break;
            case 4:
                fieldTypes = BreadcrumbFilters.uiFields;
                break;
            case 5:
                fieldTypes = BreadcrumbFilters.clickFields;
                break;
            case 6:
                fieldTypes = BreadcrumbFilters.eventFields;
                break;
            case 7:
                fieldTypes = BreadcrumbFilters.reduxFields;
                break;
            case 8:
                fieldTypes = BreadcrumbFilters.hrefFields;
                break;
            default:
                fieldTypes = null;
                break;
        }
        // Only types with a stored rule are kept, so a type missing from rulesById adds nothing.
        if (fieldTypes != null) {
            for (BreadcrumbType breadcrumbType : (Set<BreadcrumbType>) fieldTypes) {
                BreadcrumbBatch breadcrumbBatch = (BreadcrumbBatch) this.rulesById.get(breadcrumbType);
                if (breadcrumbBatch != null) {
                    matchingRules.add(breadcrumbBatch);
                }
            }
        }
        // A null item fails here even when every gathered rule has count 1 and would otherwise
        // pass without a test.
        if (valueType != this.kind || matchingRules.isEmpty() || item == null) {
            return false;
        }
        // Reaching the end of this loop without returning means every rule that was actually
        // checked passed.
        for (BreadcrumbBatch rule : (ArrayList<BreadcrumbBatch>) matchingRules) {
            String value = "";
            // Message builders: the field read depends on the component and the rule's type; a
            // field that no branch fills stays empty and is still tested.
            if (valueType == 4 && item instanceof A_2) {
                A_2 messageBuilder = (A_2) item;
                String fieldValue = "";
                List items = rule.getItems();
                // A count of 1 skips extraction entirely, and the rule passes below without a
                // test.
                if (rule.count != 1) {
                    int component = ValueTypeSwitchMap.mapping[LayoutMode.ordinal(componentType)];
                    if (component == 1) {
                        A_2 requestBuilder = (NetworkRequestBuilder) messageBuilder;
                        BreadcrumbType breadcrumbType2 = rule.type;
                        // Only the request body is read for network requests; any other rule type
                        // leaves the value empty.
                        if (breadcrumbType2 == BreadcrumbType.REQUEST_BODY) {
                            fieldValue = AnimatorHelper.formatBody(((NetworkRequest2) requestBuilder.b).getBody().s());
                        }
                    } else if (component == 2) {
                        A_2 responseBuilder = (NetworkResponseBuilder) messageBuilder;
                        switch (ValueTypeSwitchMap.$SwitchMap$eventrules$BreadcrumbType[rule.type.ordinal()]) {
                            case 7:
                                fieldValue = String.valueOf(((NetworkResponse) responseBuilder.b).getDuration());
                                break;
                            case 8:
                                // Method codes 1 to 9 map to GET, HEAD, POST, PUT, DELETE,
                                // CONNECT, OPTIONS, TRACE and PATCH, and 10 maps to UNRECOGNIZED;
                                // code 3, for example, yields POST.
                                switch (((NetworkResponse) responseBuilder.b).getMethodCode()) {
                                    case 1:
                                        fieldValue = "GET";
                                        break;
                                    case 2:
                                        fieldValue = "HEAD";
                                        break;
                                    case 3:
                                        fieldValue = "POST";
                                        break;
                                    case 4:
                                        fieldValue = "PUT";
                                        break;
                                    case 5:
                                        fieldValue = "DELETE";
                                        break;
                                    case 6:
                                        fieldValue = "CONNECT";
                                        break;
                                    case 7:
                                        fieldValue = "OPTIONS";
                                        break;
                                    case 8:
                                        fieldValue = "TRACE";
                                        break;
                                    case 9:
                                        fieldValue = "PATCH";
                                        break;
                                    case 10:
                                        fieldValue = "UNRECOGNIZED";
                                        break;
                                    default:
                                        throw null;
                                }
                                break;
                            case 9:
                                fieldValue = AnimatorHelper.formatBody(((NetworkResponse) responseBuilder.b).getBody().s());
                                break;
                            case 10:
                                fieldValue = String.valueOf(((NetworkResponse) responseBuilder.b).getStatus());
                                break;
                            case 11:
                                fieldValue = ((NetworkResponse) responseBuilder.b).getUrl();
                                break;
                            default:
                                break;
                        }
                    } else if (component == 3) {
                        A_2 logBuilder = (TypeBuilder) messageBuilder;
                        switch (ValueTypeSwitchMap.$SwitchMap$eventrules$BreadcrumbType[rule.type.ordinal()]) {
                            case 5:
                                // Levels 1 to 5 map to DEBUG, INFO, LOG, WARN and ERROR, and 6
                                // maps to UNRECOGNIZED.
                                switch (((LogData) logBuilder.b).getLevel()) {
                                    case 1:
                                        fieldValue = "DEBUG";
                                        break;
                                    case 2:
                                        fieldValue = "INFO";
                                        break;
                                    case 3:
                                        fieldValue = "LOG";
                                        break;
                                    case 4:
                                        fieldValue = "WARN";
                                        break;
                                    case 5:
                                        fieldValue = "ERROR";
                                        break;
                                    case 6:
                                        fieldValue = "UNRECOGNIZED";
                                        break;
                                    default:
                                        throw null;
                                }
                                break;
                            case 6:
                                fieldValue = AnimatorHelper.formatBody(((LogData) logBuilder.b).getMessage().s());
                                break;
                            default:
                                break;
                        }
                    } else if (component == 6) {
                        A_2 eventBuilder = (ListBuilder) messageBuilder;
                        if (rule.type == BreadcrumbType.EVENT_NAME) {
                            fieldValue = ((TrackEvent) eventBuilder.b).getEventName();
                        }
                    } else if (component == 7) {
                        A_2 actionBuilder = (StoreActionMessageBuilder) messageBuilder;
                        if (rule.type == BreadcrumbType.REDUX_ACTION) {
                            String action = ((StoreActionMessage) actionBuilder.b).getAction().s();
                            try {
                                // The action is a JSON array whose first element is a JSON object
                                // string, and that object's integer type field indexes back into
                                // the same array. For an array whose element 0 is the text
                                // {"type":1} and element 1 is ADD, the value is ADD. A parse
                                // failure leaves the value empty.
                                JSONArray jsonArray = new JSONArray(action);
                                fieldValue = jsonArray.getString(new JSONObject(jsonArray.getString(0)).getInt("type"));
                            } catch (JSONException ignored) {
                            }
                        }
                    } else if (component == 8) {
                        A_2 hrefBuilder = (ProtoRequest) messageBuilder;
                        if (rule.type == BreadcrumbType.HREF) {
                            // The value is the host and the path joined by a slash, behind an
                            // https scheme prefix.
                            fieldValue = "https://" + ((HrefParts) hrefBuilder.b).getHost() + "/" + ((HrefParts) hrefBuilder.b).getPath();
                        }
                    }
                }
                // Failing any one builder rule fails the whole match at once.
                boolean ruleMatched = rule.count == 1 || BreadcrumbFilters.matchesAny(rule.count, fieldValue, items);
                if (!ruleMatched) {
                    return false;
                }
            }
            // Views and NodeInfo items: both branches return, so the first rule decides the
            // result; items of other classes skip the rule.
            if (valueType == 1) {
                if (item instanceof View) {
                    View view = (View) item;
                    List items2 = rule.getItems();
                    int count = rule.count;
                    if (count != 1) {
                        // The rule's type selects the descriptor, the simple class name, a string
                        // tag or the view id; a non-string tag or an unlisted type leaves the
                        // value empty.
                        switch (ValueTypeSwitchMap.$SwitchMap$eventrules$BreadcrumbType[rule.type.ordinal()]) {
                            case 1:
                                value = MiscUtils.viewDescriptor(view);
                                break;
                            case 2:
                                value = view.getClass().getSimpleName();
                                break;
                            case 3:
                                if (view.getTag() instanceof String) {
                                    value = (String) view.getTag();
                                }
                                break;
                            case 4:
                                value = MiscUtils.getViewId(view);
                                break;
                            default:
                                break;
                        }
                        matched = BreadcrumbFilters.matchesAny(count, value, items2);
                    }
                    return matched;
                }
                // Reads the same four fields as for a View, taken from the NodeInfo's stored
                // properties.
                if (item instanceof NodeInfo) {
                    NodeInfo nodeInfo = (NodeInfo) item;
                    List items3 = rule.getItems();
                    int count = rule.count;
                    if (count != 1) {
                        switch (ValueTypeSwitchMap.$SwitchMap$eventrules$BreadcrumbType[rule.type.ordinal()]) {
                            case 1:
                                value = nodeInfo.getDescriptor();
                                break;
                            case 2:
                                value = nodeInfo.className;
                                break;
                            case 3:
                                value = nodeInfo.tag;
                                break;
                            case 4:
                                value = nodeInfo.viewId;
                                break;
                            default:
                                break;
                        }
                        matched = BreadcrumbFilters.matchesAny(count, value, items3);
                    }
                    return matched;
                }
                // The item is neither a View nor a NodeInfo, so this rule is ignored and the next
                // one is tried.
                continue;
            }
            // Strings: the first rule decides the result. A count of 2 is passed on as 3, and a
            // count of 1 passes outright.
            if (valueType == 2 && (item instanceof String)) {
                if (rule.count == 2) {
                    return BreadcrumbFilters.matchesAny(3, (String) item, rule.getItems());
                }
                String text = (String) item;
                List items4 = rule.getItems();
                int count = rule.count;
                return count != 1 ? BreadcrumbFilters.matchesAny(count, text, items4) : matched;
            }
            // Click paths: this rule passes if the click text or a node path matches, and a
            // failing rule fails the whole match.
            if (valueType == 3 && (item instanceof ViewHolderData)) {
                A_2 pathNode = (ViewHolderData) item;
                boolean found = false;
                if (rule.type == BreadcrumbType.CLICK_TEXT) {
                    String clickText = ((TextSource) pathNode.b).getText();
                    // Empty click text can never match, so such a rule fails.
                    if (!clickText.isEmpty()) {
                        Iterator values = rule.getItems().iterator();
                        while (values.hasNext()) {
                            if (StringMatch.matches(rule.count, clickText, (String) values.next())) {
                                found = true;
                                break;
                            }
                        }
                    }
                } else {
                    // Paths are used only when the rule's mode is 0; any other mode gives no
                    // paths, so the rule fails.
                    List pathLists = rule.mode == 0 ? rule.items : new ArrayList<>();
                    Iterator paths = pathLists.iterator();
                    // Steps are matched from the innermost node outward; enabled steps must match the next node directly.
                    nextPath:
                    while (paths.hasNext()) {
                        List path = (List) paths.next();
                        List<PathNode> nodes = Collections.unmodifiableList(((TextSource) pathNode.b).getPathList());
                        // Index of the innermost node, moving toward 0 as steps are consumed.
                        // Example: with three nodes and steps [enabled A, B], it starts at 2; A
                        // must match node 2, then B is searched for from node 1 downward, and
                        // finding it at node 0 completes the path.
                        int size = nodes.size() - 1;
                        Iterator steps = path.iterator();
                        while (steps.hasNext()) {
                            BreadcrumbMetadata breadcrumbMetadata = (BreadcrumbMetadata) steps.next();
                            if (breadcrumbMetadata.enabled) {
                                if (size >= 0 && MainThread.matchesNode(nodes.get(size), breadcrumbMetadata)) {
                                    size--;
                                    continue;
                                }
                                continue nextPath;
                            }
                            // A step that is not enabled may skip any number of nodes until one
                            // matches it.
                            while (size >= 0 && !MainThread.matchesNode(nodes.get(size), breadcrumbMetadata)) {
                                size--;
                            }
                            // Nodes ran out before this step matched, so this path fails and the
                            // next path is tried.
                            if (size < 0) {
                                continue nextPath;
                            }
                            size--;
                        }
                        // Every step matched, so one matching path is enough for the rule.
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            }
        }
        return true;
    }
}
