import subprocess,re,os,sys,collections
root='/work/wt-uia/src/main/java/'
excl=[l.strip() for l in open('/work/wt-uia/excluded-sources.txt') if l.strip()]
areas={}
for l in open('/work/shared/gaps/areas.tsv'):
    p=l.split('\t')
    if len(p)>1: areas[p[0].replace('src/main/java/','')]=p[1]
EXTRA=set('app/lansalin/ui2/%s.java'%x for x in ['SkeletonLayouts', 'LansalinFolder', 'LansalinEvent', 'MailboxType', 'LansalinMarkPalette', 'OrderedItem', 'QuoteMark', 'PlainText', 'MarkType', 'LinkSpan', 'LansalinAttachment', 'MoveSheetContent', 'SerializerProvider', 'Marker', 'UiMarker', 'LansalinMarker', 'NewFolder'])
own=lambda f: f in EXTRA or (f.startswith('app/lansalin/ui2/') and (os.path.basename(f)[0]<='K')) or f.startswith(('app/lansalin/ui/','app/lansalin/ui3/','app/intent/','app/functions/','x1/','d0/'))
cand=[f for f in excl if f.endswith('.java') and areas.get(f)=='ui']
def threechar(s): return re.search(r'\.(k0|c0)\(',s) is not None
mine=set(f for f in cand if own(f) and not threechar(open(root+f).read()))
cp=open('/tmp/uia-cp.txt').read()+':/work/wt-uia/target/classes'
r=subprocess.run(['javac','-nowarn','-Xmaxerrs','100000','-proc:none','-d','/tmp/uia-jout','-cp',cp]+[root+f for f in cand],capture_output=True,text=True)
L=r.stderr.splitlines()
M={'X':'startRestartGroup','u':'endRestartGroup','C':'getSkipping','P':'skipToGroupEnd','V':'startReplaceGroup',
   'k':'consume','f':'changed','g':'changed','d':'changed','c':'changed','h':'changedInstance','L':'rememberedValue',
   'f0':'updateRememberedValue','Z':'startReusableNode','l':'createNode','i0':'useNode','m':'getCurrentCompositionLocalMap'}
O={'Intrinsics':{'a':'areEqual','c':'checkNotNull','e':'checkNotNullExpressionValue','f':'checkNotNullParameter'},'Function0':{'a':'invoke'},'Function1':{'j':'invoke'},'Function2':{'g':'invoke'},'Function3':{'f':'invoke'}}
F={'O':'getInserting()','P':'getCompoundKeyHash()'}
edits=collections.defaultdict(list)
i=0
while i<len(L):
    m=re.match(re.escape(root)+r'(\S+?\.java):(\d+): error: cannot find symbol',L[i])
    if m and m.group(1) in mine and i+4<len(L):
        src=L[i+1]; car=L[i+2].index('^'); sym=L[i+3].strip(); loc=L[i+4].strip()
        tm=re.search(r'(?:of type|location: class|location: interface) (?:[\w.]+\.)?(ComposerImpl|Composer|Intrinsics|Function0|Function1|Function2|Function3|RecomposeScopeImpl)(?:<.*>)?$',loc)
        if tm:
            sm=re.match(r'symbol:\s+(method|variable) (\w+)',sym)
            if sm: edits[m.group(1)].append((int(m.group(2)),car,sm.group(1),sm.group(2),tm.group(1)))
    i+=1
n=0
for f,es in edits.items():
    lines=open(root+f).read().split('\n')
    for ln,car,kind,name,typ in sorted(es,key=lambda e:(e[0],-e[1])):
        s=lines[ln-1]
        # find ".name" at/after caret
        j=s.find('.'+name,car)
        if j<0: continue
        k=j+1+len(name)
        if typ in O and kind=='method':
            if name in O[typ] and s[k:k+1]=='(':
                s=s[:j]+'.'+O[typ][name]+s[k:]
            else: continue
        elif typ=='RecomposeScopeImpl':
            mm=re.match(r'\s*=\s*(.*);\s*$',s[k:])
            if name!='d' or not mm: continue
            s=s[:j]+'.updateScope('+mm.group(1)+');'
        elif kind=='method':
            if name=='p':
                mm=re.match(r'\((false|true)\)',s[k:])
                if not mm: continue
                rep='.endReplaceGroup()' if mm.group(1)=='false' else '.endNode()'
                s=s[:j]+rep+s[k+len(mm.group(0)):]
            elif name in M and s[k:k+1]=='(':
                s=s[:j]+'.'+M[name]+s[k:]
            else: continue
        else:
            if name in F and not s[k:k+1].isalnum():
                s=s[:j]+'.'+F[name]+s[k:]
            else: continue
        lines[ln-1]=s; n+=1
    open(root+f,'w').write('\n'.join(lines))
print(n,'edits in',len(edits),'files')
