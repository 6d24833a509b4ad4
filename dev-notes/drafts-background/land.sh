#!/bin/sh
# Lands the background + widgets drafts into the worktree given as $1 (run once MainActivity,
# AppContainer, LansalinApplication and AppContainerProvider compile there). Then: mvn -B -q clean test.
set -e
W=$1; B=/work/notes/drafts-background; G=/work/notes/drafts-widgets; J=$W/src/main/java; T=$W/src/test/java
cp $B/FetchAccount.kt $B/PushService.kt $B/PushFetchWorker.kt $J/app/lansalin/push/
cp $B/MailActions.kt $J/app/mail/sync/
cp $B/PushReceiverBase.kt $J/unnamed/
mkdir -p $T/app/lansalin/push $T/app/lansalin/widget $J/connect
cp $B/test/*.kt $T/app/lansalin/push/
cp $G/TaskLambda.kt $J/app/lansalin/connect/
cp $G/WidgetRefreshTask.kt $J/connect/
cp $G/UnreadWidgetProvider.java $G/InboxWidgetService.java $J/app/lansalin/widget/
cp $G/WidgetsTest.kt $T/app/lansalin/widget/
(cd $W && patch -p1 < $B/AndroidManifest.diff)
grep -vxE 'app/lansalin/push/(BootReceiver.java|MailFetchWorker.kt|NotificationActionReceiver.kt|SymeVikReceiver.java)|app/symevik/(EmailNotifications.java|PushAccountChecker.java|PushActionCoroutine.kt|PushFetchScheduler.java|PushServiceCoroutine.kt|SymeVikManager.kt)|app/lansalin/util/BaseDataDecoder.java|app/lansalin/widget/(AgendaWidgetProvider.java|AgendaWidgetService.java|CalendarSyncWorker.kt|InboxWidgetProvider.java)|app/lansalin/widget2/(AgendaWidgetFactory.java|InboxWidgetFactory.java)|app/lansalin/ui2/PushReconnectCoroutine.kt' \
  $W/excluded-sources.txt > $W/excluded-sources.txt.new && mv $W/excluded-sources.txt.new $W/excluded-sources.txt
echo "landed; still needed from other areas: shared/PushUtils.kt (ui), StoredAccount.requiresPolling() (account), MailRepository.credentialsFor public (sync)"
