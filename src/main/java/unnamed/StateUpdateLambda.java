/*
 * A one-argument callback that updates two MutableState holders, firstState and secondState, in a
 * way chosen by kind. Kind 0 derives the distributor type into firstState and server settings into
 * secondState from a provider key. Kind 1 stores a mode and clears secondState. Kind 2 turns text
 * ending in a space or comma into a recipient appended to firstState. Kind 3 keeps an end time
 * after a start time. Kind 4 runs one of the two stored tasks by folder ordinal. The default case
 * stores a date and clears secondState when that date changes. Cases 0 and 4 return null for
 * inputs they do not support; every other path returns Unit.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Iterator;
import java.util.List;

public final class StateUpdateLambda implements Function1 {
    /**
     * Chooses the branch in invoke; values 0 to 4 have their own cases and any other value takes
     * the date case.
     */
    public final byte kind;
    public final MutableState firstState;
    public final MutableState secondState;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.secondState;
        MutableState mutableState2 = this.firstState;
        switch (this.kind) {
            case 0:
                ProviderKey providerKey = (ProviderKey) obj;
                providerKey.getClass();
                List list = ProviderRegistry.providers;
                JmapProvider jmapProvider = JmapProvider.INSTANCE;
                // Only the JMAP provider maps to JMAP; every other key maps to IMAP.
                mutableState2.setValue(providerKey.equals(jmapProvider) ? DistributorType.JMAP : DistributorType.IMAP);
                ServerSettings serverSettings = (ServerSettings) mutableState.getValue();
                serverSettings.getClass();
                // The JMAP and default providers reset the settings to ServerSettings.DEFAULT
                // instead of copying values from a provider.
                if (providerKey.equals(jmapProvider) || providerKey.equals(DefaultProvider.INSTANCE)) {
                    ServerSettings.Companion.getClass();
                    serverSettings = ServerSettings.DEFAULT;
                } else {
                    // A key that is none of the three known kinds reports unsupported and returns
                    // null, leaving secondState unchanged.
                    if (!(providerKey instanceof KnownProvider)) {
                        Errors2.unsupported();
                        return null;
                    }
                    String str = serverSettings.host;
                    ProviderConfig providerConfig = ((KnownProvider) providerKey).provider;
                    String str2 = providerConfig.host;
                    String str3 = providerConfig.host;
                    // Settings are rebuilt from the provider only when the host differs, so a key
                    // whose host already matches keeps the current settings as they are.
                    if (!EqualityUtils.areEqual(str, str2)) {
                        if (providerConfig.usesDefaults) {
                            serverSettings = new ServerSettings(str3, 508);
                        } else {
                            serverSettings = new ServerSettings(str3, false, providerConfig.useSsl, providerConfig.port, providerConfig.username, providerConfig.password, providerConfig.authType, providerConfig.timeout, providerConfig.extra);
                        }
                    }
                }
                mutableState.setValue(serverSettings);
                // Second pass on the stored value: under JMAP, settings marked customServer are
                // replaced by DEFAULT.
                ServerSettings serverSettings2 = (ServerSettings) mutableState.getValue();
                DistributorType distributorType = (DistributorType) mutableState2.getValue();
                serverSettings2.getClass();
                distributorType.getClass();
                if (distributorType == DistributorType.JMAP && serverSettings2.customServer) {
                    ServerSettings.Companion.getClass();
                    serverSettings2 = ServerSettings.DEFAULT;
                }
                mutableState.setValue(serverSettings2);
                return unit;
            case 1:
                ModeChange modeChange = (ModeChange) obj;
                modeChange.getClass();
                mutableState2.setValue(modeChange.mode);
                mutableState.setValue(null);
                return unit;
            case 2:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                textFieldValue.getClass();
                AnnotatedText annotatedText = textFieldValue.text;
                String str5 = annotatedText.text;
                str5.getClass();
                // The last character, or null for empty text; only a trailing space or comma
                // triggers parsing.
                Character valueOf = str5.length() == 0 ? null : Character.valueOf(str5.charAt(str5.length() - 1));
                if ((valueOf != null && valueOf.charValue() == ' ') || (valueOf != null && valueOf.charValue() == ',')) {
                    Item2 parseRecipient = ComposeRecipientsKt.parseRecipient(StringUtils.dropLast(1, annotatedText.text));
                    if (parseRecipient != null) {
                        List value = (List) mutableState2.getValue();
                        boolean z = true;
                        // An empty list counts as no match. Otherwise the list is scanned for an
                        // email equal to the parsed one, ignoring case.
                        if (value != null && value.isEmpty()) {
                            z = false;
                        } else {
                            Iterator it = value.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    if (StringExt.equalsIgnoreCase(((Item2) it.next()).email, parseRecipient.email, true)) {
                                        break;
                                    }
                                } else {
                                    z = false;
                                    break;
                                }
                            }
                        }
                        // The recipient is appended only when no match was found, so duplicates
                        // differing only in case are dropped; in both cases the input field is
                        // reset.
                        if (!z) {
                            mutableState2.setValue(ListUtils.plus((List) mutableState2.getValue(), parseRecipient));
                        }
                        mutableState.setValue(new TextFieldValue(7, 0L, null));
                    } else {
                        // Text that ends in a separator but does not parse stays in the field
                        // unchanged.
                        mutableState.setValue(textFieldValue);
                    }
                } else {
                    mutableState.setValue(textFieldValue);
                }
                return unit;
            case 3:
                LocalTime localTime = (LocalTime) obj;
                localTime.getClass();
                mutableState2.setValue(localTime);
                // If the end is not after the new start, it becomes start plus 60 minutes. For
                // example, start 10:00 with end 09:30 or 10:00 moves the end to 11:00.
                if (((LocalTime) mutableState.getValue()).compareTo(localTime) <= 0) {
                    mutableState.setValue(localTime.plusMinutes(60L));
                }
                return unit;
            case 4:
                FolderType folderType = (FolderType) obj;
                folderType.getClass();
                int ordinal = folderType.ordinal();
                // Ordinals 0 to 2 do nothing, 3 runs the task in secondState and 4 runs the task
                // in firstState; any other ordinal reports unsupported and returns null.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            Errors2.unsupported();
                            return null;
                        }
                        ((Task) mutableState2.getValue()).run();
                    } else {
                        ((Task) mutableState.getValue()).run();
                    }
                }
                return unit;
            default:
                LocalDate localDate = (LocalDate) obj;
                localDate.getClass();
                // secondState is cleared only when an earlier date exists and differs from the new
                // one; the first date set, or the same date again, keeps it.
                if (((LocalDate) mutableState2.getValue()) != null && !localDate.equals((LocalDate) mutableState2.getValue())) {
                    mutableState.setValue(null);
                }
                mutableState2.setValue(localDate);
                return unit;
        }
    }

    /**
     * The first state holder becomes firstState and the second becomes secondState, matching how
     * each case reads them.
     */
    public StateUpdateLambda(MutableState mutableState, MutableState mutableState2, byte b) {
        this.kind = b;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }
}
