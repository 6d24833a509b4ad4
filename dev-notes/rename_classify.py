import re, csv, sys, os, collections
idx=set(open('/tmp/rename-classidx.txt').read().split('\n'))
rows=[]
for line in open('/work/shared/gaps/refs.tsv'):
    line=line.rstrip('\n')
    if line.startswith('#') or line.startswith('ref\t'): continue
    p=line.split('\t')
    if len(p)<5: p+=['']*(5-len(p))
    rows.append(p)
refset={r[0] for r in rows}
def resolve(v):
    # v like a.b.C$D or a.b.C.D -> binary name in idx
    v=v.replace('$','.')
    parts=v.split('.')
    for i in range(len(parts)):
        pk='.'.join(parts[:i]); cl='$'.join(parts[i:])
        name=(pk+'.' if pk else '')+cl
        if name in idx: return name
    return None
out=[]
for ref,n,verdict,conf,ev in rows:
    reason=None; real=None
    segs=ref.split('.')
    prefix=segs[:-1]
    if conf not in('high','med'): reason='low'
    elif verdict.startswith('app') : reason='app'
    elif verdict.startswith('repo'): reason='repo'
    elif any(s[:1].isupper() or s.endswith('_2') for s in prefix) or (len(prefix)==1 and re.fullmatch(r'[a-z][a-z0-9]\d',prefix[0])) or '.'.join(prefix) in refset:
        reason='member'
    else:
        v=verdict.split(' ')[0].strip()
        if '#' in v: reason='member-verdict'
        elif ' / ' in verdict.split('(')[0]: reason='ambiguous'
        elif re.search(r'\$\d', v): reason='anonymous'
        elif v.startswith('java.lang.Object'): reason='notaclass'
        else:
            real=resolve(v)
            if not real: reason='notfound'
            elif re.search(r'merged|merge', ev, re.I) or re.search(r'merged', verdict, re.I): reason='merged'
    out.append((ref,n,conf,verdict,real or '',reason or 'OK',ev))
w=open('/tmp/rename-classified.tsv','w')
for o in out: w.write('\t'.join(o)+'\n')
c=collections.Counter((o[2],o[5]) for o in out)
for k,v in sorted(c.items()): print(k,v)
