/*
 * Holds the HTML bodies of the sample messages and looks them up by message key. The bodies live
 * in one static map, built once when the class is first initialised from an array of key and body
 * pairs. bodyFor only reads that map, so no setup call is needed before a lookup. A successful
 * lookup returns the stored text as it is, and a key the map cannot give a body for ends in an
 * IllegalStateException instead of a null or empty result. The class is abstract and both of its
 * members are static, so it is used through the class name.
 */
package unnamed;

import java.util.Map;

/**
 * Sample HTML message bodies for the Lansalin mailbox, keyed by the message key.
 */
public abstract class LansalinSampleBodies {

    /**
     * The body for a message, by its key.
     *
     * Throws when a row in LansalinSample has no entry in {@link #bodies}.
     */
    public static String bodyFor(String key) {
        // A key with no entry and a key mapped to null both give null here, so both end in the
        // exception below. The key is matched exactly as given, so its case and its prefix must
        // match the row in LansalinSample.
        String body = bodies.get(key);
        // The only outcomes are a non-null body or the exception, with no default text. For
        // example, bodyFor("fill-payroll") finds its three-paragraph entry and skips this branch.
        // bodyFor("Fill-payroll") or bodyFor("fill_payroll") gets null from get and throws, with
        // that exact key quoted in the message. Nothing is cached between calls, so a failing key
        // throws again every time it is asked for.
        if (body == null) {
            // Failing here, rather than returning null or an empty body, means a LansalinSample
            // row added without a body shows up the first time it is looked up, and the message
            // names the missing key.
            throw new IllegalStateException("No sample body for message '" + key
                    + "'. Every row in LansalinSample needs one: add it to LansalinSampleBodies.bodies.");
        }
        // Only a non-null body reaches this line, so callers can use the result directly without a
        // null check of their own. The text comes back as written in the map, still an HTML
        // fragment with its entities unexpanded, so turning &middot; or &#8226; into characters is
        // left to whatever renders it.
        return body;
    }

    /**
     * Each body is an HTML fragment made of paragraph blocks, with bold, italic, line breaks,
     * links and images written inline. Characters outside ASCII are written as HTML entities such
     * as &middot; and &#8226;, and attribute quotes are escaped for Java, so the source stays
     * plain ASCII. Every key used by a LansalinSample row needs an entry here, or bodyFor throws.
     * An entry with no matching row is never read. A map holds one body per key, so a repeated key
     * cannot give two rows different bodies.
     */
    public static final Map<String, String> bodies = n73.O(new dp3[] {
            new dp3("tally-willowmere",
                    "<p><b>Daily Sales Summary</b><br>Site 4021 WILLOWMERE &middot; Business date 07/30</p><p>Net sales <b>$14,208.63</b><br>Transactions 1,043<br>Average basket $13.62<br>Labour 24.1% of net, 0.6 points over plan</p><p>Department detail and the hourly break-out are attached. Figures are provisional until the 4:00 AM poll completes.</p><p>This mailbox is not monitored. Raise reporting issues through the Tallyman support portal.</p>"),
            new dp3("pbi-refresh",
                    "<p><b>Refresh failed</b></p><p>Dataset: Region4_P7_Rollup<br>Workspace: Region 4 Operations<br>Started: 07/30 6:47 AM<br>Failed: 07/30 6:52 AM</p><p>Error: <i>The gateway ASH-REPORTING-01 did not respond within the configured timeout. Data source: SQL Server, TALLY-PROD.</i></p><p>Two of three retries have been used. The next scheduled refresh is 07/31 at 6:45 AM.</p><p><a href=\"https://app.powerbi.com/\">Open in Power BI</a></p>"),
            new dp3("verdant-cap",
                    "<p><b>ACTION REQUIRED</b></p><p>A Corrective Action Plan is outstanding for <b>Site 612</b> following the inspection on 07/24. It is due <b>08/04</b>.</p><p>Open findings:</p><p>&#8226; Glasshouse vent motor seized, bay 2<br>&#8226; Spray concentration below range at the mixing station<br>&#8226; Eye wash at the potting bench blocked by a rack</p><p>Submit the completed plan through the Verdant portal. Plans not received by the due date escalate to your Regional Manager.</p>"),
            new dp3("jonah-dogs", "<p>are you home for tea</p><p>im not doing this again like last time</p>"),
            new dp3("hr-enrollment",
                    "<p>Open Enrollment for the 2027 plan year closes <b>Friday at 11:59 PM</b>. All salaried staff must complete an election, including anyone waiving coverage.</p><p>What changed this year:</p><p>&#8226; The HSA employer match moves to 4% of contributions<br>&#8226; Vision moves to a two-tier plan<br>&#8226; Dependent verification is now required at election, not after</p><p>Elections not completed by the deadline default to <i>no coverage</i> for the full plan year. There is no grace period and no qualifying event for missing the window.</p><p><a href=\"https://benefits.hrbenefits.example/\">Complete your election</a></p>"),
            new dp3("tally-stonebridge",
                    "<p><b>Labor Variance Exception Report</b><br>Site 4058 STONEBRIDGE &middot; Week 30</p><p>Scheduled 612.0 hours<br>Actual 648.5 hours<br>Variance <b>+36.5 hours</b>, 6.0% over</p><p>Largest contributors: Saturday close (+9.25), Sunday open (+7.50), Thursday mid (+6.00).</p><p>Exceptions over 5% require a written explanation in the labour module before Friday.</p>"),
            new dp3("ridley-callout",
                    "<p>Morning,</p><p>Perez called out for Saturday AM at 4090 Briarfield. That leaves us one short on the till for the 6 to 2.</p><p>I can cover until 10 but I have the regional call at 10:30. Baxter said she would take the rest of it if we clear the overtime, she is at 34 hours already.</p><p>Let me know either way tonight and I will post it.</p><p>Ridley</p>"),
            new dp3("northgate-role",
                    "<p>Hi Tate,</p><p>Thanks for the call on Tuesday. The team would like to move you to the next stage for the <b>Nursery Operations Manager</b> opening covering the Midlands.</p><p>Next steps are a panel with the Regional Director and two current site managers, about ninety minutes, and a short written exercise on multi-unit labour planning sent a day beforehand.</p><p>Could you send two or three windows that work in the next fortnight? Mornings are easier on our side.</p><p>Best,<br>Sonia Everly<br>Talent Acquisition</p>"),
            new dp3("verdant-pest",
                    "<p><b>Pest Sighting Report filed</b><br>Site 4073 ASHGROVE &middot; Reported 07/28 9:12 PM</p><p>Type: Vine weevil, single adult<br>Location: Container yard, behind the shelving on the north wall<br>Reported by: K. Baxter, Shift Lead</p><p>A service visit has been requested. No corrective action plan is required for a single sighting, but a second report inside thirty days opens one automatically.</p>"),
            new dp3("pbi-scorecard",
                    "<p>Your subscription <b>Region 4 Weekly Scorecard</b> ran on Monday at 6:00 AM.</p><p>Top line for week 30:</p><p>&#8226; Net sales $214,880, up 2.1% on week 29<br>&#8226; Labour 23.8% of net, 0.3 points under plan<br>&#8226; Order pick average 214 seconds, 14 over target<br>&#8226; Two sites below the 95 service threshold</p><p><a href=\"https://app.powerbi.com/\">View the full scorecard</a></p>"),
            new dp3("fill-dl-truck",
                    "<p>Delivery came up three trays short again at 4021 WILLOWMERE. Two trays of the 2 litre lavender and one of the bare root roses.</p><p>Third week running. I have photos of the seal and the manifest if you want them for the claim.</p>"),
            new dp3("fill-scheduling",
                    "<p>Week 32 schedules are posted for all six sites.</p><p>Please review your site before <b>Thursday</b>. Anything not disputed by then locks, and changes after that need a manager override.</p>"),
            new dp3("fill-sanivex",
                    "<p>A technician is scheduled for your irrigation controller between <b>1 and 4 PM</b> today.</p><p>The work order covers the zone pressure fault reported on 07/28 and a full descale. Expect the machine to be out of service for about ninety minutes.</p><p>The service sheet is attached. Please have someone available to sign at completion.</p>"),
            new dp3("fill-tperez",
                    "<p>Checked it this morning. The timer is reading about twenty seconds fast against the stopwatch, same on both lanes, so it is the board and not the loop.</p><p>I put a ticket in with the vendor. Until they come out, treat the board number as optimistic.</p>"),
            new dp3("fill-jonah-store",
                    "<p>are we still doing the thing saturday</p><p>if we are i need to know before friday because of the other thing</p>"),
            new dp3("fill-facilities",
                    "<p><b>Work order 88231 closed</b><br>4058 STONEBRIDGE &middot; Glasshouse heater exchanger</p><p>Blower motor replaced and the exchanger cleaned. The house came back to 64F within forty minutes of the repair and held.</p><p>Labour 2.5 hours, parts $318.40. The closure report is attached.</p>"),
            new dp3("fill-kbaxter",
                    "<p>Two no shows on close last night, Delgado and the new hire whose name I still cannot spell. Wrote them both up, copies are in the binder.</p><p>We got out at 12:40 with three people. Not doing that again.</p>"),
            new dp3("fill-payroll",
                    "<p>Punch corrections for the period ending <b>07/26</b> are due by <b>noon Monday</b>.</p><p>Nine open exceptions across your sites: six missed clock outs, two unpaid breaks under thirty minutes, one duplicate punch.</p><p>Anything not corrected by the deadline pays as punched and comes out of the following period.</p>"),
            new dp3("fill-brightmar",
                    "<p><b>Order confirmation 4471902</b><br>Delivery Thursday, window 4:00 to 7:00 AM</p><p>Two substitutions on your standing order:</p><p>&#8226; Peat free compost, 50 litre, substituted 40 litre, same case price<br>&#8226; Slow release feed, 20 kg, substituted 10 kg, price adjusted</p><p>The full pick sheet is attached. Substitutions can be refused at the door.</p>"),
            new dp3("fill-training",
                    "<p>Applicator recertification expires <b>08/15</b> for four of your team members.</p><p>&#8226; M. Bexley, 4090 Briarfield<br>&#8226; K. Baxter, 4073 Ashgrove<br>&#8226; A. Moore, 4021 Willowmere<br>&#8226; D. Hollis, 4058 Stonebridge</p><p>The course runs about four hours and can be split. Anyone lapsed cannot be scheduled as the certified applicator on duty.</p>"),
            new dp3("fill-amoore",
                    "<p>Can I swap Friday close for Sunday open? Hollis said he would take the close if it is alright with you.</p><p>It is for my sister's thing, I would not ask otherwise.</p>"),
            new dp3("fill-customer-relations",
                    "<p><b>Customer complaint 2210447</b> has been assigned to you. A response is due within <b>48 hours</b>.</p><p>Summary: customer reports a twenty six minute wait at the till on 07/27 at approximately 7:40 PM, order incorrect on arrival, no receipt offered.</p><p>Store: 4021 WILLOWMERE. Contact preference: email.</p><p>Responses go through the Customer Relations portal, not by replying here.</p>"),
            new dp3("fill-dalton",
                    "<p><img src=\"https://www.dalton-energy.example/-/media/images/email/masthead.png\" alt=\"Dalton Energy\" width=\"480\"></p><p>Your July statement is ready for the account ending <b>7714</b>.</p><p>Amount due $2,914.66<br>Due date 08/18</p><p>Usage is up 11% on July last year, which tracks the temperatures rather than anything at the meter.</p><p><a href=\"https://www.dalton-energy.example/\">View your statement</a></p><img src=\"https://track.dalton-energy.example/o.gif?m=2210447\" width=\"1\" height=\"1\">"),
            new dp3("fill-rgorman",
                    "<p>Numbers for the P7 review are attached. I cut it by site and then by department, which is how Ashby asked for it last time.</p><p>Two things worth a look before Monday: Briarfield's houseplants are carrying the whole period, and Ashgrove's shrink is up for the third week without a matching sales move.</p><p>Let me know if you want it cut differently, it is about ten minutes to redo.</p>"),
            new dp3("fill-insurance",
                    "<p>The certificate of insurance for the 2027 policy year is ready and requires your signature.</p><p>Coverage is unchanged. The general liability limit stays at $1M per occurrence and $2M aggregate, and the additional insured schedule now lists all six locations.</p><p>Please sign by <b>08/08</b> so the certificate issues before the current one lapses.</p>"),
            new dp3("fill-dhollis",
                    "<p>Foyer screen is stuck on the setup screen again. Same as last month.</p><p>I pulled the power for a minute and it came back to the same screen. Do you want me to leave it off or keep trying?</p>"),
            new dp3("fill-permit",
                    "<p><b>Stock inspection score posted</b><br>4073 ASHGROVE &middot; Inspected 07/26</p><p>Score <b>97.5</b>, grade A.</p><p>Two deductions: a log sheet missing from the mixing station, and one unlabelled container in the chemical store. Both were corrected during the inspection.</p><p>The signed report is attached and the score is public as of today.</p>"),
            new dp3("fill-tally-briarfield",
                    "<p><b>Daily Sales Summary</b><br>Site 4090 BRIARFIELD &middot; Business date 07/30</p><p>Net sales <b>$11,764.19</b><br>Transactions 902<br>Average basket $13.04<br>Labour 25.8% of net, 1.3 points over plan</p><p>Sundries carried the day again at 22% of net. Full detail attached.</p><p>This mailbox is not monitored.</p>"),
            new dp3("fill-tally-overtime",
                    "<p><b>Overtime Threshold Alert</b></p><p>Six staff are projected over 40 hours for the current week, based on punches through Thursday close.</p><p>&#8226; K. Baxter, 44.25 projected<br>&#8226; T. Perez, 43.00<br>&#8226; A. Moore, 42.50<br>&#8226; D. Hollis, 41.75<br>&#8226; J. Delgado, 41.25<br>&#8226; R. Salas, 40.50</p><p>Adjust the remaining shifts in the labour module or approve the overtime before the period closes.</p>"),
            new dp3("fill-pbi-gateway",
                    "<p><b>Data gateway offline</b></p><p>Gateway: ASH-REPORTING-01<br>Last heartbeat: 07/30 11:04 PM<br>Affected datasets: 7</p><p>Scheduled refreshes against this gateway will fail until it reconnects. No action is taken automatically.</p>"),
            new dp3("fill-verdant-followup",
                    "<p>A follow-up visit has been scheduled for <b>08/07</b> at <b>Site 612</b> to verify the corrective actions from the 07/24 inspection.</p><p>The visit is unannounced within the business day. Please make sure the vent motor has been replaced and the spray log is current for the full period.</p>"),
            new dp3("draft-brightmar-credit",
                    "<p>Hi Ray,</p><p>The Tuesday delivery landed 3 trays short at 4021 WILLOWMERE again, same as the week before last. Invoice 4471183, the shortage is on the 2 litre pots and the case of gloves.</p><p>Can you put a credit through for those and let me know what</p>"),
            new dp3("draft-cap-612",
                    "<p>Corrective Action Plan, Site 612, inspection 07/24.</p><p>Glasshouse vent motor, bay 2: replacement ordered 07/26, fitted 07/29. Photo attached.</p><p>Spray concentration at the mixing station: doser recalibrated 07/25 and the shift log has been checked twice a day since.</p><p>Potting bench eye wash: the rack has been moved to</p>"),
            new dp3("draft-tperez-overtime",
                    "<p>T,</p><p>Period 7 projection has us 6 hours over on the labour line and most of it is sitting on Thursday and Friday. Before I move anything I want to know whether the Thursday close is short-handed for a reason I do not know about.</p><p>If it is not, I would rather trim the</p>"),
            new dp3("draft-no-subject", "<p>call me when you get a minute</p>"),
            new dp3("sent-dalton-meter",
                    "<p>Attaching the meter photo for 4021 WILLOWMERE taken this morning, reading 41,208.</p><p>The July bill has us at roughly twice the June usage on the same trading days, so before I pay it I would like the read verified against the meter.</p><p>Account 8841-2207-9.</p>"),
            new dp3("sent-kbaxter-schedule",
                    "<p>Kim,</p><p>Approved for period 8 as written. The only change is Saturday: put the second opener on at 6 rather than 7, the tills back up before the trolleys are out.</p><p>Thanks for turning it round quickly.</p>"),
            new dp3("sent-tally-recap",
                    "<p>Weekly recap for all six sites is attached.</p><p>612 and Briarfield are both ahead of plan. Willowmere is the one to watch: labour is fine but shrink is up for the third week and it is all on the bedding side.</p><p>I am at Willowmere Thursday and will send a note after.</p>"),
    });
}
