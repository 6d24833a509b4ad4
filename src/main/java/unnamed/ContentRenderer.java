/*
 * Captures 105 rendering inputs at construction and, each time f is invoked, forwards all of them
 * plus the three call arguments to the static MailScreens.renderListPane. The constructor takes
 * its 105 parameters in the same order as the 105 fields, and f passes the fields in that same
 * order. The field declaration order, the constructor order and the callee's parameter order must
 * therefore change together. Every field is final and is set only in the constructor. The
 * MutableState fields hold the state objects themselves, so their values are read whenever the
 * callee reads them, not when this object is built.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no logic beyond f, and no field can be reassigned, so rendering with different inputs
 * needs a new instance.
 */
public final class ContentRenderer implements mg1 {
    /**
     * Argument 1 of renderListPane; each field below goes out at the position equal to its order
     * here, so uiFactory is 2 and popupLayout is 105.
     */
    public final HostScope hostScope;
    public final SourceRef uiFactory;
    /**
     * A List forwarded as argument 3 without being read or copied here; menuEntries is a separate
     * List at argument 27.
     */
    public final List items;
    /**
     * First of six consecutive MutableState fields, ending with headerState, that go out as
     * arguments 4 to 9.
     */
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState iconState;
    public final MutableState badgeState;
    public final MutableState footerState;
    public final MutableState headerState;
    /**
     * Holds a MailContentState; forwarded as argument 10.
     */
    public final MailContentState sortOrder;
    /**
     * Holds an AttachmentStager; forwarded as argument 11.
     */
    public final AttachmentStager filterMode;
    /**
     * Forwarded as argument 12 with no null or empty check here.
     */
    public final String searchText;
    public final MutableState selectionState;
    public final hg1 pageListener;
    public final SectionItem pagerConfig;
    public final MutableState dividerState;
    public final hg1 scrollListener;
    /**
     * First of five Task fields; the others, primaryAction, tertiaryAction, leadingIcon and
     * trailingIcon, are arguments 47, 49, 50 and 51, and this one is argument 18.
     */
    public final Task dateFormatter;
    public final of0 colorScheme;
    public final String accountLabel;
    /**
     * Arguments 21, 22 and 23 are these three consecutive MutableState fields.
     */
    public final MutableState balanceState;
    public final MutableState limitState;
    public final MutableState feeState;
    /**
     * One of two Context fields: this one is argument 24 and displayContext is argument 91, and
     * they are forwarded separately with no check that they are the same object.
     */
    public final Context appContext;
    public final Function2 menuItems;
    public final String menuTitle;
    public final List menuEntries;
    public final String menuSubtitle;
    public final Function2 menuCallback;
    public final hg1 menuListener;
    public final FolderItem pageTransition;
    /**
     * Five consecutive MutableState fields, timerState through errorState, going out as arguments
     * 32 to 36.
     */
    public final MutableState timerState;
    public final MutableState clockState;
    public final MutableState countState;
    public final MutableState progressState;
    public final MutableState errorState;
    /**
     * Holds a HandlerRef and is argument 37; popupLayout, the other HandlerRef, is argument 105,
     * so the two are easy to swap by mistake.
     */
    public final HandlerRef layoutSpec;
    public final MutableState sectionTitle;
    public final MutableState emptyState;
    public final MutableState retryState;
    /**
     * Another mg1 forwarded as argument 41; f never invokes it itself.
     */
    public final mg1 parentRenderer;
    public final Function2 leftPadding;
    public final Function2 rightPadding;
    public final hg1 topInset;
    public final hg1 bottomInset;
    /**
     * One of two Set fields; this is argument 46 and visibleTabs is argument 87.
     */
    public final Set visibleKeys;
    public final Task primaryAction;
    public final hg1 secondaryAction;
    public final Task tertiaryAction;
    public final Task leadingIcon;
    public final Task trailingIcon;
    public final CalendarEventActions animationSpec;
    public final hg1 contentColor;
    public final Function2 contentAlpha;
    public final hg1 borderColor;
    public final Function2 borderAlpha;
    public final DavContactManager shapeSpec;
    public final String labelText;
    public final String hintText;
    public final String helperText;
    /**
     * Twelve MutableState fields, fieldStateO through fieldStateZ, go out as arguments 61 to 72 in
     * letter order.
     */
    public final MutableState fieldStateO;
    public final MutableState fieldStateP;
    public final MutableState fieldStateQ;
    public final MutableState fieldStateR;
    public final MutableState fieldStateS;
    public final MutableState fieldStateT;
    public final MutableState fieldStateU;
    public final MutableState fieldStateV;
    public final MutableState fieldStateW;
    public final MutableState fieldStateX;
    public final MutableState fieldStateY;
    public final MutableState fieldStateZ;
    /**
     * Holds an AppColors; forwarded as argument 73.
     */
    public final AppColors mediaState;
    public final GestureHandler gestureHandler;
    public final hg1 overlayColor;
    public final TransitionConfig transitionSpec;
    public final hg1 startOffset;
    public final hg1 endOffset;
    public final hg1 startScale;
    public final hg1 endScale;
    /**
     * Holds a FilterOptions; forwarded as argument 81.
     */
    public final FilterOptions focusManager;
    public final Function2 selectedTab;
    public final TabState tabState;
    public final hg1 tabLabel;
    public final String tabIdText;
    public final hg1 tabIcon;
    public final Set visibleTabs;
    public final ListScrollState scrollState;
    public final AlignmentSpec alignmentSpec;
    /**
     * LocalDate is immutable and this field is final, so the instance always passes the date it
     * was given at construction, as argument 90.
     */
    public final LocalDate currentDate;
    public final Context displayContext;
    /**
     * Arguments 92 to 95 are these four MutableState fields; after them come calendarListener at
     * 96, then weekStartState and monthState at 97 and 98.
     */
    public final MutableState dateRangeStart;
    public final MutableState dateRangeEnd;
    public final MutableState calendarState;
    public final MutableState calendarMode;
    public final Function2 calendarListener;
    public final MutableState weekStartState;
    public final MutableState monthState;
    /**
     * Holds a ThreadSender; forwarded as argument 99.
     */
    public final ThreadSender popupSpec;
    public final String popupTitle;
    public final MutableState popupVisible;
    public final PopupPosition popupPosition;
    public final String popupTag;
    public final String popupMessage;
    public final HandlerRef popupLayout;

    /**
     * Copies each parameter into the field at the same position with no validation or copying, so
     * null values are accepted here and can only fail where the callee uses them. Many parameters
     * share a type: 38 MutableState, 15 hg1, 11 String, 8 Function2 and 5 Task. Swapping two of
     * the same type still compiles, so positions must be matched by hand at every call.
     */
    public ContentRenderer(HostScope hostScope, SourceRef sourceRef, List list, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MailContentState mailContentState, AttachmentStager attachmentStager, String str, MutableState mutableState7, hg1 function1, SectionItem sectionItem, MutableState mutableState8, hg1 function12, Task task, of0 colorScheme, String str2, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, Context context, Function2 function2, String str3, List list2, String str4, Function2 function22, hg1 function13, FolderItem folderItem, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, HandlerRef handlerRef, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, mg1 parentRenderer, Function2 function23, Function2 function24, hg1 function14, hg1 function15, Set set, Task task2, hg1 function16, Task task3, Task task4, Task task5, CalendarEventActions calendarEventActions, hg1 function17, Function2 function25, hg1 function18, Function2 function26, DavContactManager davContactManager, String str5, String str6, String str7, MutableState mutableState20, MutableState mutableState21, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, MutableState mutableState27, MutableState mutableState28, MutableState mutableState29, MutableState mutableState30, MutableState mutableState31, AppColors appColors, GestureHandler gestureHandler, hg1 function19, TransitionConfig transitionSpec, hg1 function110, hg1 function111, hg1 function112, hg1 function113, FilterOptions filterOptions, Function2 function27, TabState tabState, hg1 function114, String str8, hg1 function115, Set set2, ListScrollState scrollState, AlignmentSpec alignmentSpec, LocalDate localDate, Context context2, MutableState mutableState32, MutableState mutableState33, MutableState mutableState34, MutableState mutableState35, Function2 function28, MutableState mutableState36, MutableState mutableState37, ThreadSender threadSender, String str9, MutableState mutableState38, PopupPosition popupPosition, String str10, String str11, HandlerRef handlerRef2) {
        this.hostScope = hostScope;
        this.uiFactory = sourceRef;
        this.items = list;
        this.titleState = mutableState;
        this.subtitleState = mutableState2;
        this.iconState = mutableState3;
        this.badgeState = mutableState4;
        this.footerState = mutableState5;
        this.headerState = mutableState6;
        this.sortOrder = mailContentState;
        this.filterMode = attachmentStager;
        this.searchText = str;
        this.selectionState = mutableState7;
        this.pageListener = function1;
        this.pagerConfig = sectionItem;
        this.dividerState = mutableState8;
        this.scrollListener = function12;
        this.dateFormatter = task;
        this.colorScheme = colorScheme;
        this.accountLabel = str2;
        this.balanceState = mutableState9;
        this.limitState = mutableState10;
        this.feeState = mutableState11;
        this.appContext = context;
        this.menuItems = function2;
        this.menuTitle = str3;
        this.menuEntries = list2;
        this.menuSubtitle = str4;
        this.menuCallback = function22;
        this.menuListener = function13;
        this.pageTransition = folderItem;
        this.timerState = mutableState12;
        this.clockState = mutableState13;
        this.countState = mutableState14;
        this.progressState = mutableState15;
        this.errorState = mutableState16;
        this.layoutSpec = handlerRef;
        this.sectionTitle = mutableState17;
        this.emptyState = mutableState18;
        this.retryState = mutableState19;
        this.parentRenderer = parentRenderer;
        this.leftPadding = function23;
        this.rightPadding = function24;
        this.topInset = function14;
        this.bottomInset = function15;
        this.visibleKeys = set;
        this.primaryAction = task2;
        this.secondaryAction = function16;
        this.tertiaryAction = task3;
        this.leadingIcon = task4;
        this.trailingIcon = task5;
        this.animationSpec = calendarEventActions;
        this.contentColor = function17;
        this.contentAlpha = function25;
        this.borderColor = function18;
        this.borderAlpha = function26;
        this.shapeSpec = davContactManager;
        this.labelText = str5;
        this.hintText = str6;
        this.helperText = str7;
        this.fieldStateO = mutableState20;
        this.fieldStateP = mutableState21;
        this.fieldStateQ = mutableState22;
        this.fieldStateR = mutableState23;
        this.fieldStateS = mutableState24;
        this.fieldStateT = mutableState25;
        this.fieldStateU = mutableState26;
        this.fieldStateV = mutableState27;
        this.fieldStateW = mutableState28;
        this.fieldStateX = mutableState29;
        this.fieldStateY = mutableState30;
        this.fieldStateZ = mutableState31;
        this.mediaState = appColors;
        this.gestureHandler = gestureHandler;
        this.overlayColor = function19;
        this.transitionSpec = transitionSpec;
        this.startOffset = function110;
        this.endOffset = function111;
        this.startScale = function112;
        this.endScale = function113;
        this.focusManager = filterOptions;
        this.selectedTab = function27;
        this.tabState = tabState;
        this.tabLabel = function114;
        this.tabIdText = str8;
        this.tabIcon = function115;
        this.visibleTabs = set2;
        this.scrollState = scrollState;
        this.alignmentSpec = alignmentSpec;
        this.currentDate = localDate;
        this.displayContext = context2;
        this.dateRangeStart = mutableState32;
        this.dateRangeEnd = mutableState33;
        this.calendarState = mutableState34;
        this.calendarMode = mutableState35;
        this.calendarListener = function28;
        this.weekStartState = mutableState36;
        this.monthState = mutableState37;
        this.popupSpec = threadSender;
        this.popupTitle = str9;
        this.popupVisible = mutableState38;
        this.popupPosition = popupPosition;
        this.popupTag = str10;
        this.popupMessage = str11;
        this.popupLayout = handlerRef2;
    }

    /**
     * Entry point required by mg1: it casts its three arguments, renders through renderListPane,
     * and returns Unit.INSTANCE, which carries no result. A wrong argument type throws
     * ClassCastException at the casts, and a null third argument throws NullPointerException when
     * it is unboxed to int.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        RenderContext composer = (RenderContext) obj2;
        int flags = (Integer) obj3;
        // Passes the 105 fields in declaration order, followed by scope, composer and flags as the
        // last three of 108 arguments; any exception from the callee propagates out of f.
        app.agenda.MailScreens.renderListPane(this.hostScope, this.uiFactory, this.items, this.titleState, this.subtitleState, this.iconState, this.badgeState, this.footerState, this.headerState, this.sortOrder, this.filterMode, this.searchText, this.selectionState, this.pageListener, this.pagerConfig, this.dividerState, this.scrollListener, this.dateFormatter, this.colorScheme, this.accountLabel, this.balanceState, this.limitState, this.feeState, this.appContext, this.menuItems, this.menuTitle, this.menuEntries, this.menuSubtitle, this.menuCallback, this.menuListener, this.pageTransition, this.timerState, this.clockState, this.countState, this.progressState, this.errorState, this.layoutSpec, this.sectionTitle, this.emptyState, this.retryState, this.parentRenderer, this.leftPadding, this.rightPadding, this.topInset, this.bottomInset, this.visibleKeys, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.leadingIcon, this.trailingIcon, this.animationSpec, this.contentColor, this.contentAlpha, this.borderColor, this.borderAlpha, this.shapeSpec, this.labelText, this.hintText, this.helperText, this.fieldStateO, this.fieldStateP, this.fieldStateQ, this.fieldStateR, this.fieldStateS, this.fieldStateT, this.fieldStateU, this.fieldStateV, this.fieldStateW, this.fieldStateX, this.fieldStateY, this.fieldStateZ, this.mediaState, this.gestureHandler, this.overlayColor, this.transitionSpec, this.startOffset, this.endOffset, this.startScale, this.endScale, this.focusManager, this.selectedTab, this.tabState, this.tabLabel, this.tabIdText, this.tabIcon, this.visibleTabs, this.scrollState, this.alignmentSpec, this.currentDate, this.displayContext, this.dateRangeStart, this.dateRangeEnd, this.calendarState, this.calendarMode, this.calendarListener, this.weekStartState, this.monthState, this.popupSpec, this.popupTitle, this.popupVisible, this.popupPosition, this.popupTag, this.popupMessage, this.popupLayout, scope, composer, flags);
        // The callee's own result, if it has one, is not used; f answers Unit.INSTANCE on every
        // normal return.
        return Unit.INSTANCE;
    }
}
