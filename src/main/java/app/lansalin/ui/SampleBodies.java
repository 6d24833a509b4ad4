/*
 * Builds a fixed table from message id to HTML body string once, and answers lookups against it.
 * The static initializer creates thirty-eight id and body pairs, writes them into an array slot by
 * slot, and turns the array into a Map with MapsKt.mapOf, which it stores in bodies. bodyOf casts
 * bodies back to Map, looks up the id and throws when no body is found, so a caller gets either a
 * non-null string or an exception. bodies is final and no shown method writes to it after class
 * initialization, so every lookup sees the same entries.
 */
package app.lansalin.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Fixed HTML bodies for sample messages, keyed by message id. Nothing here is read from storage or
 * the network.
 */
public abstract class SampleBodies {
	/**
	 * Filled once by the static initializer on first use of the class. bodyOf reads it as a Map
	 * from message id to body string.
	 */
	public static final Object bodies;

	static {
		// The size must equal the number of slots filled below, 38 for indices 0 to 37. One extra
		// assignment without raising it throws ArrayIndexOutOfBoundsException during class
		// initialization. The class then fails to load and every later use of SampleBodies errors.
		Pair[] pairArr = new Pair[38];
		// Each Pair holds a message id first and its body second. The id must match the row that
		// asks for it exactly, because lookup is a plain key match.
		Pair tallyWillowmere = new Pair("tally-willowmere", "<p><b>Daily Sales Summary</b><br>Site 4021 WILLOWMERE &middot; Business date 07/30</p><p>Net sales <b>$14,208.63</b><br>Transactions 1,043<br>Average basket $13.62<br>Labour 24.1% of net, 0.6 points over plan</p><p>Department detail and the hourly break-out are attached. Figures are provisional until the 4:00 AM poll completes.</p><p>This mailbox is not monitored. Raise reporting issues through the Tallyman support portal.</p>");
		// Bodies may carry anchor tags. bodyOf hands them back as raw markup, and only whatever
		// renders the string turns them into links.
		Pair pbiRefresh = new Pair("pbi-refresh", "<p><b>Refresh failed</b></p><p>Dataset: Region4_P7_Rollup<br>Workspace: Region 4 Operations<br>Started: 07/30 6:47 AM<br>Failed: 07/30 6:52 AM</p><p>Error: <i>The gateway ASH-REPORTING-01 did not respond within the configured timeout. Data source: SQL Server, TALLY-PROD.</i></p><p>Two of three retries have been used. The next scheduled refresh is 07/31 at 6:45 AM.</p><p><a href=\"https://app.powerbi.com/\">Open in Power BI</a></p>");
		// Lists in these bodies are built from a bullet character reference and br tags inside one
		// paragraph, not from list elements, so they render as separate plain lines.
		Pair verdantCap = new Pair("verdant-cap", "<p><b>ACTION REQUIRED</b></p><p>A Corrective Action Plan is outstanding for <b>Site 612</b> following the inspection on 07/24. It is due <b>08/04</b>.</p><p>Open findings:</p><p>&#8226; Glasshouse vent motor seized, bay 2<br>&#8226; Spray concentration below range at the mixing station<br>&#8226; Eye wash at the potting bench blocked by a rack</p><p>Submit the completed plan through the Verdant portal. Plans not received by the due date escalate to your Regional Manager.</p>");
		// A body can be as small as two bare paragraphs of text. bodyOf checks nothing about
		// length or markup, only that the id has a value.
		Pair miloDogs = new Pair("milo-dogs", "<p>are you home for tea</p><p>im not doing this again like last time</p>");
		// Escaped quotes inside the href attributes are Java string escapes. The stored HTML holds
		// ordinary double quotes.
		Pair hrEnrollment = new Pair("hr-enrollment", "<p>Open Enrollment for the 2027 plan year closes <b>Friday at 11:59 PM</b>. All salaried staff must complete an election, including anyone waiving coverage.</p><p>What changed this year:</p><p>&#8226; The HSA employer match moves to 4% of contributions<br>&#8226; Vision moves to a two-tier plan<br>&#8226; Dependent verification is now required at election, not after</p><p>Elections not completed by the deadline default to <i>no coverage</i> for the full plan year. There is no grace period and no qualifying event for missing the window.</p><p><a href=\"https://benefits.hrbenefits.example/\">Complete your election</a></p>");
		// Named entities such as &middot; are stored undecoded and reach the caller exactly as
		// written here.
		Pair tallyStonebridge = new Pair("tally-stonebridge", "<p><b>Labor Variance Exception Report</b><br>Site 4058 STONEBRIDGE &middot; Week 30</p><p>Scheduled 612.0 hours<br>Actual 648.5 hours<br>Variance <b>+36.5 hours</b>, 6.0% over</p><p>Largest contributors: Saturday close (+9.25), Sunday open (+7.50), Thursday mid (+6.00).</p><p>Exceptions over 5% require a written explanation in the labour module before Friday.</p>");
		Pair corwinCallout = new Pair("corwin-callout", "<p>Morning,</p><p>Marsh called out for Saturday AM at 4090 Briarfield. That leaves us one short on the till for the 6 to 2.</p><p>I can cover until 10 but I have the regional call at 10:30. Fenwick said she would take the rest of it if we clear the overtime, she is at 34 hours already.</p><p>Let me know either way tonight and I will post it.</p><p>Corwin</p>");
		Pair northgateRole = new Pair("northgate-role", "<p>Hi Quinn,</p><p>Thanks for the call on Tuesday. The team would like to move you to the next stage for the <b>Nursery Operations Manager</b> opening covering the Midlands.</p><p>Next steps are a panel with the Regional Director and two current site managers, about ninety minutes, and a short written exercise on multi-unit labour planning sent a day beforehand.</p><p>Could you send two or three windows that work in the next fortnight? Mornings are easier on our side.</p><p>Best,<br>Mara Linden<br>Talent Acquisition</p>");
		Pair verdantPest = new Pair("verdant-pest", "<p><b>Pest Sighting Report filed</b><br>Site 4073 ASHGROVE &middot; Reported 07/28 9:12 PM</p><p>Type: Vine weevil, single adult<br>Location: Container yard, behind the shelving on the north wall<br>Reported by: N. Fenwick, Shift Lead</p><p>A service visit has been requested. No corrective action plan is required for a single sighting, but a second report inside thirty days opens one automatically.</p>");
		// Link targets sit inside the body string as plain text. Nothing in this class validates
		// them or follows them.
		Pair pbiScorecard = new Pair("pbi-scorecard", "<p>Your subscription <b>Region 4 Weekly Scorecard</b> ran on Monday at 6:00 AM.</p><p>Top line for week 30:</p><p>&#8226; Net sales $214,880, up 2.1% on week 29<br>&#8226; Labour 23.8% of net, 0.3 points under plan<br>&#8226; Order pick average 214 seconds, 14 over target<br>&#8226; Two sites below the 95 service threshold</p><p><a href=\"https://app.powerbi.com/\">View the full scorecard</a></p>");
		// Ids with the fill- prefix occupy slots 10 to 30, twenty-one entries, after the ten
		// unprefixed ids in slots 0 to 9. To bodyOf a prefix is just part of the key string.
		Pair fillDlTruck = new Pair("fill-dl-truck", "<p>Delivery came up three trays short again at 4021 WILLOWMERE. Two trays of the 2 litre lavender and one of the bare root roses.</p><p>Third week running. I have photos of the seal and the manifest if you want them for the claim.</p>");
		Pair fillScheduling = new Pair("fill-scheduling", "<p>Week 32 schedules are posted for all six sites.</p><p>Please review your site before <b>Thursday</b>. Anything not disputed by then locks, and changes after that need a manager override.</p>");
		Pair fillSanivex = new Pair("fill-sanivex", "<p>A technician is scheduled for your irrigation controller between <b>1 and 4 PM</b> today.</p><p>The work order covers the zone pressure fault reported on 07/28 and a full descale. Expect the machine to be out of service for about ninety minutes.</p><p>The service sheet is attached. Please have someone available to sign at completion.</p>");
		Pair fillTmarsh = new Pair("fill-tmarsh", "<p>Checked it this morning. The timer is reading about twenty seconds fast against the stopwatch, same on both lanes, so it is the board and not the loop.</p><p>I put a ticket in with the vendor. Until they come out, treat the board number as optimistic.</p>");
		Pair fillMiloStore = new Pair("fill-milo-store", "<p>are we still doing the thing saturday</p><p>if we are i need to know before friday because of the other thing</p>");
		Pair fillFacilities = new Pair("fill-facilities", "<p><b>Work order 88231 closed</b><br>4058 STONEBRIDGE &middot; Glasshouse heater exchanger</p><p>Blower motor replaced and the exchanger cleaned. The house came back to 64F within forty minutes of the repair and held.</p><p>Labour 2.5 hours, parts $318.40. The closure report is attached.</p>");
		Pair fillNfenwick = new Pair("fill-nfenwick", "<p>Two no shows on close last night, Strand and the new hire whose name I still cannot spell. Wrote them both up, copies are in the binder.</p><p>We got out at 12:40 with three people. Not doing that again.</p>");
		Pair fillPayroll = new Pair("fill-payroll", "<p>Punch corrections for the period ending <b>07/26</b> are due by <b>noon Monday</b>.</p><p>Nine open exceptions across your sites: six missed clock outs, two unpaid breaks under thirty minutes, one duplicate punch.</p><p>Anything not corrected by the deadline pays as punched and comes out of the following period.</p>");
		// Prices, quantities and hours in bodies are literal text. Nothing in this class parses,
		// totals or checks them.
		Pair fillBrightmar = new Pair("fill-brightmar", "<p><b>Order confirmation 4471902</b><br>Delivery Thursday, window 4:00 to 7:00 AM</p><p>Two substitutions on your standing order:</p><p>&#8226; Peat free compost, 50 litre, substituted 40 litre, same case price<br>&#8226; Slow release feed, 20 kg, substituted 10 kg, price adjusted</p><p>The full pick sheet is attached. Substitutions can be refused at the door.</p>");
		Pair fillTraining = new Pair("fill-training", "<p>Applicator recertification expires <b>08/15</b> for four of your team members.</p><p>&#8226; M. Harlow, 4090 Briarfield<br>&#8226; N. Fenwick, 4073 Ashgrove<br>&#8226; A. Pryce, 4021 Willowmere<br>&#8226; D. Kerrigan, 4058 Stonebridge</p><p>The course runs about four hours and can be split. Anyone lapsed cannot be scheduled as the certified applicator on duty.</p>");
		Pair fillApryce = new Pair("fill-apryce", "<p>Can I swap Friday close for Sunday open? Kerrigan said he would take the close if it is alright with you.</p><p>It is for my sister's thing, I would not ask otherwise.</p>");
		Pair fillCustomerRelations = new Pair("fill-customer-relations", "<p><b>Customer complaint 2210447</b> has been assigned to you. A response is due within <b>48 hours</b>.</p><p>Summary: customer reports a twenty six minute wait at the till on 07/27 at approximately 7:40 PM, order incorrect on arrival, no receipt offered.</p><p>Store: 4021 WILLOWMERE. Contact preference: email.</p><p>Responses go through the Customer Relations portal, not by replying here.</p>");
		// This body starts and ends with <img> tags pointing at remote hosts. Rendering it with
		// remote content enabled makes requests to those hosts.
		Pair fillDalton = new Pair("fill-dalton", "<p><img src=\"https://www.dalton-energy.example/-/media/images/email/masthead.png\" alt=\"Dalton Energy\" width=\"480\"></p><p>Your July statement is ready for the account ending <b>7714</b>.</p><p>Amount due $2,914.66<br>Due date 08/18</p><p>Usage is up 11% on July last year, which tracks the temperatures rather than anything at the meter.</p><p><a href=\"https://www.dalton-energy.example/\">View your statement</a></p><img src=\"https://track.dalton-energy.example/o.gif?m=2210447\" width=\"1\" height=\"1\">");
		// Apostrophes need no escaping in either a Java string literal or HTML text, so they
		// appear as typed.
		Pair fillRcalloway = new Pair("fill-rcalloway", "<p>Numbers for the P7 review are attached. I cut it by site and then by department, which is how Thorne asked for it last time.</p><p>Two things worth a look before Monday: Briarfield's houseplants are carrying the whole period, and Ashgrove's shrink is up for the third week without a matching sales move.</p><p>Let me know if you want it cut differently, it is about ten minutes to redo.</p>");
		Pair fillInsurance = new Pair("fill-insurance", "<p>The certificate of insurance for the 2027 policy year is ready and requires your signature.</p><p>Coverage is unchanged. The general liability limit stays at $1M per occurrence and $2M aggregate, and the additional insured schedule now lists all six locations.</p><p>Please sign by <b>08/08</b> so the certificate issues before the current one lapses.</p>");
		Pair fillDkerrigan = new Pair("fill-dkerrigan", "<p>Foyer screen is stuck on the setup screen again. Same as last month.</p><p>I pulled the power for a minute and it came back to the same screen. Do you want me to leave it off or keep trying?</p>");
		Pair fillPermit = new Pair("fill-permit", "<p><b>Stock inspection score posted</b><br>4073 ASHGROVE &middot; Inspected 07/26</p><p>Score <b>97.5</b>, grade A.</p><p>Two deductions: a log sheet missing from the mixing station, and one unlabelled container in the chemical store. Both were corrected during the inspection.</p><p>The signed report is attached and the score is public as of today.</p>");
		Pair fillTallyBriarfield = new Pair("fill-tally-briarfield", "<p><b>Daily Sales Summary</b><br>Site 4090 BRIARFIELD &middot; Business date 07/30</p><p>Net sales <b>$11,764.19</b><br>Transactions 902<br>Average basket $13.04<br>Labour 25.8% of net, 1.3 points over plan</p><p>Sundries carried the day again at 22% of net. Full detail attached.</p><p>This mailbox is not monitored.</p>");
		Pair fillTallyOvertime = new Pair("fill-tally-overtime", "<p><b>Overtime Threshold Alert</b></p><p>Six staff are projected over 40 hours for the current week, based on punches through Thursday close.</p><p>&#8226; N. Fenwick, 44.25 projected<br>&#8226; T. Marsh, 43.00<br>&#8226; A. Pryce, 42.50<br>&#8226; D. Kerrigan, 41.75<br>&#8226; J. Strand, 41.25<br>&#8226; R. Vance, 40.50</p><p>Adjust the remaining shifts in the labour module or approve the overtime before the period closes.</p>");
		Pair fillPbiGateway = new Pair("fill-pbi-gateway", "<p><b>Data gateway offline</b></p><p>Gateway: ASH-REPORTING-01<br>Last heartbeat: 07/30 11:04 PM<br>Affected datasets: 7</p><p>Scheduled refreshes against this gateway will fail until it reconnects. No action is taken automatically.</p>");
		Pair fillVerdantFollowup = new Pair("fill-verdant-followup", "<p>A follow-up visit has been scheduled for <b>08/07</b> at <b>Site 612</b> to verify the corrective actions from the 07/24 inspection.</p><p>The visit is unannounced within the business day. Please make sure the vent motor has been replaced and the spray log is current for the full period.</p>");
		// Ids starting with "draft-" are kept apart from received mail ids, which keeps draft rows
		// distinct from inbox rows with similar content.
		Pair draftBrightmarCredit = new Pair("draft-brightmar-credit", "<p>Hi Glen,</p><p>The Tuesday delivery landed 3 trays short at 4021 WILLOWMERE again, same as the week before last. Invoice 4471183, the shortage is on the 2 litre pots and the case of gloves.</p><p>Can you put a credit through for those and let me know what</p>");
		// Draft bodies stop mid-sentence yet still close their final paragraph tag, so each stored
		// string stays well-formed HTML even though its text is cut short.
		Pair draftCap612 = new Pair("draft-cap-612", "<p>Corrective Action Plan, Site 612, inspection 07/24.</p><p>Glasshouse vent motor, bay 2: replacement ordered 07/26, fitted 07/29. Photo attached.</p><p>Spray concentration at the mixing station: doser recalibrated 07/25 and the shift log has been checked twice a day since.</p><p>Potting bench eye wash: the rack has been moved to</p>");
		Pair draftTmarshOvertime = new Pair("draft-tmarsh-overtime", "<p>T,</p><p>Period 7 projection has us 6 hours over on the labour line and most of it is sitting on Thursday and Friday. Before I move anything I want to know whether the Thursday close is short-handed for a reason I do not know about.</p><p>If it is not, I would rather trim the</p>");
		// The shortest draft is a single paragraph. Its id, not its content, ties it to the row
		// that shows it.
		Pair draftNoSubject = new Pair("draft-no-subject", "<p>call me when you get a minute</p>");
		// Ids starting with "sent-" follow the same rule for sent mail.
		Pair sentDaltonMeter = new Pair("sent-dalton-meter", "<p>Attaching the meter photo for 4021 WILLOWMERE taken this morning, reading 41,208.</p><p>The July bill has us at roughly twice the June usage on the same trading days, so before I pay it I would like the read verified against the meter.</p><p>Account 8841-2207-9.</p>");
		// The three sent- entries fill slots 35 to 37, after the four draft- entries in slots 31
		// to 34. That brings the total to 38, matching the array size.
		Pair sentNfenwickSchedule = new Pair("sent-nfenwick-schedule", "<p>Nell,</p><p>Approved for period 8 as written. The only change is Saturday: put the second opener on at 6 rather than 7, the tills back up before the trolleys are out.</p><p>Thanks for turning it round quickly.</p>");
		Pair sentTallyRecap = new Pair("sent-tally-recap", "<p>Weekly recap for all six sites is attached.</p><p>612 and Briarfield are both ahead of plan. Willowmere is the one to watch: labour is fine but shrink is up for the third week and it is all on the bedding side.</p><p>I am at Willowmere Thursday and will send a note after.</p>");
		// Insertion order here is the order handed to a0_2.a0. Indices must run from 0 to 37 with
		// no gaps, or a slot stays null.
		pairArr[0] = tallyWillowmere;
		// mapOf keeps this array order when the map is iterated. If two pairs ever shared an id,
		// the later slot's body would replace the earlier one without any error, so ids must stay
		// unique for every body to be reachable.
		pairArr[1] = pbiRefresh;
		pairArr[2] = verdantCap;
		pairArr[3] = miloDogs;
		pairArr[4] = hrEnrollment;
		pairArr[5] = tallyStonebridge;
		pairArr[6] = corwinCallout;
		pairArr[7] = northgateRole;
		pairArr[8] = verdantPest;
		pairArr[9] = pbiScorecard;
		pairArr[10] = fillDlTruck;
		pairArr[11] = fillScheduling;
		pairArr[12] = fillSanivex;
		pairArr[13] = fillTmarsh;
		pairArr[14] = fillMiloStore;
		pairArr[15] = fillFacilities;
		pairArr[16] = fillNfenwick;
		pairArr[17] = fillPayroll;
		pairArr[18] = fillBrightmar;
		pairArr[19] = fillTraining;
		pairArr[20] = fillApryce;
		pairArr[21] = fillCustomerRelations;
		pairArr[22] = fillDalton;
		pairArr[23] = fillRcalloway;
		pairArr[24] = fillInsurance;
		pairArr[25] = fillDkerrigan;
		pairArr[26] = fillPermit;
		pairArr[27] = fillTallyBriarfield;
		pairArr[28] = fillTallyOvertime;
		pairArr[29] = fillPbiGateway;
		pairArr[30] = fillVerdantFollowup;
		pairArr[31] = draftBrightmarCredit;
		pairArr[32] = draftCap612;
		pairArr[33] = draftTmarshOvertime;
		pairArr[34] = draftNoSubject;
		pairArr[35] = sentDaltonMeter;
		pairArr[36] = sentNfenwickSchedule;
		// Only array contents reach mapOf. A Pair that is created above but never assigned to a
		// slot is silently left out of the map, and bodyOf then throws for its id.
		pairArr[37] = sentTallyRecap;
		// Replaces the array with the object bodyOf looks up by id.
		bodies = MapsKt.mapOf(pairArr);
	}

	/**
	 * Returns the body for one message id. An id with no entry is treated as a programming error,
	 * not as an empty body.
	 */
	public static String bodyOf(String messageId) {
		// This check runs before the map is touched, so a null id fails here, names the parameter
		// as id, and never reaches the lookup.
		Intrinsics.checkNotNullParameter(messageId, "id");
		// A missing id and a null value both read as null here. Both end in the same exception.
		String str = (String) ((Map) bodies).get(messageId);
		// For example, bodyOf("verdant-cap") finds the entry written to slot 2 and returns its
		// multi-paragraph string. bodyOf("Verdant-cap") gets null from the map and reaches the
		// throw below, because keys must match character for character, including case, and
		// nothing trims or normalizes them.
		if (str == null) {
			// The message names the id, so the missing row can be located. Callers that can see
			// ids without bodies must check first, because this never falls back to a default.
			throw new IllegalStateException(("No sample body for message '" + messageId + "'. Every row in LansalinSample needs one: add it to LansalinSampleBodies.bodies.").toString());
		}
		// The returned string is the stored markup unchanged, with tags, entities and the plain
		// double quotes produced by the Java escapes. Callers must treat it as HTML, not as
		// display text.
		return str;
	}
}
