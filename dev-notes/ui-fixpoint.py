import subprocess,re,sys,os
root='/work/wt-uia/src/main/java/'
excl=set(l.strip() for l in open('/work/wt-uia/excluded-sources.txt') if l.strip())
areas={}
for l in open('/work/shared/gaps/areas.tsv'):
    p=l.split('\t')
    if len(p)>1: areas[p[0].replace('src/main/java/','')]=p[1]
cand=[f for f in excl if f.endswith('.java') and areas.get(f)=='ui']
cp=open('/tmp/uia-cp.txt').read()+':/work/wt-uia/target/classes'
it=0
while cand:
    it+=1
    r=subprocess.run(['javac','-nowarn','-Xmaxerrs','100000','-proc:none','-d','/tmp/uia-jout','-cp',cp]+[root+f for f in cand],capture_output=True,text=True)
    bad=set()
    for m in re.finditer(r'^'+re.escape(root)+r'(\S+?\.java):\d+: error',r.stderr,re.M):
        bad.add(m.group(1))
    print(it,len(cand),len(bad),file=sys.stderr)
    if not bad:
        break
    cand=[f for f in cand if f not in bad]
print('\n'.join(sorted(cand)))
