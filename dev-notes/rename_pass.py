import os, re, sys, collections
ROOT='/work/wt-rename/src/main/java'
DRY = '--dry' in sys.argv
rows=[l.rstrip('\n').split('\t') for l in open('/tmp/rename-classified.tsv')]
# manual decisions
ACCEPT_MERGED={'text.StyleSpan','m2.m_2','m2.v_2','app.json.serial.z_2','t.q_2'}
SKIP={ # ref -> reason
 'q7.n_2':None,
 'androidx.compose.material3.a_2':'merged',
 'shape.CornerShape':'unsure','shape.DpValue':'unsure',
 'graphics.Color':'mixed',
}
NONPUBLIC=set(open('/tmp/rename-nonpublic.txt').read().split())
mapping={}; skipped={}
for ref,n,conf,verdict,real,reason,ev in rows:
    if reason=='merged' and ref in ACCEPT_MERGED: reason='OK'
    if reason=='member' and re.fullmatch(r'(ui3|ui2)',''): pass
    if reason=='OK' and SKIP.get(ref): reason=SKIP[ref]
    if reason=='OK' and real in NONPUBLIC: reason='nonpublic'
    if reason=='OK': mapping[ref]=real
    else: skipped[ref]=(reason,real or verdict)
def names(real):
    parts=real.split('.'); last=parts[-1].split('$')
    pkg='.'.join(parts[:-1]); top=last[0]
    imp=(pkg+'.' if pkg else '')+top
    body='.'.join(last)
    fqn=(pkg+'.' if pkg else '')+body
    return imp, top, body, fqn
# lexer: split into (kind, text)
def lex(src, kt):
    out=[]; i=0; n=len(src); buf=[]
    def flush():
        if buf: out.append(('c',''.join(buf))); buf.clear()
    while i<n:
        c=src[i]
        if src.startswith('//',i):
            j=src.find('\n',i); j=n if j<0 else j
            flush(); out.append(('x',src[i:j])); i=j; continue
        if src.startswith('/*',i):
            j=src.find('*/',i+2); j=n if j<0 else j+2
            flush(); out.append(('x',src[i:j])); i=j; continue
        if kt and src.startswith('"""',i):
            j=src.find('"""',i+3); j=n if j<0 else j+3
            flush(); out.append(('x',src[i:j])); i=j; continue
        if c=='"' or c=="'":
            j=i+1
            while j<n and src[j]!=c and src[j]!='\n':
                if src[j]=='\\': j+=1
                j+=1
            j=min(j+1,n)
            flush(); out.append(('x',src[i:j])); i=j; continue
        buf.append(c); i+=1
    flush(); return out
pkgdirs=collections.defaultdict(set)
allfiles=[]
for d,_,fs in os.walk(ROOT):
    for f in fs:
        if f.endswith('.java') or f.endswith('.kt'):
            p=os.path.join(d,f); allfiles.append(p)
            pkgdirs[os.path.relpath(d,ROOT).replace('/','.')].add(f.rsplit('.',1)[0])
byprefix=collections.defaultdict(dict)
for ref,real in mapping.items():
    p,c=ref.rsplit('.',1); byprefix[p][c]=real
qual_re=re.compile(r'(?<![\w.$])('+'|'.join(sorted((re.escape(r) for r in mapping),key=len,reverse=True))+r')(?![\w$])')
stats=collections.Counter(); used_refs=collections.Counter(); touched=[]; notes=[]
risky=collections.Counter()
for path in sorted(allfiles):
    rel=os.path.relpath(path,ROOT)
    if rel.startswith('app/contentline/'): continue
    kt=path.endswith('.kt')
    src=open(path,encoding='utf-8').read()
    m=re.search(r'^\s*package\s+([\w.]+)',src,re.M)
    pkg=m.group(1) if m else ''
    imp_re=re.compile(r'^import\s+([\w.]+)(\s+as\s+(\w+))?\s*;?[ \t]*$',re.M)
    imports=[(mm.group(1),mm.group(3),mm.start(),mm.end()) for mm in imp_re.finditer(src)]
    segs=lex(src,kt)
    code=''.join(t for k,t in segs if k=='c')
    # remove import/package lines from code for token scan
    code_body=re.sub(r'^\s*(import|package)\s.*$','',code,flags=re.M)
    tokens=set(re.findall(r'(?<![\w.$])([A-Za-z_$][\w$]*)',code_body))
    declared=set(re.findall(r'\b(?:class|interface|enum|object)\s+(\w+)',code_body))
    existing={}  # simple -> full for non-ref imports
    for full,alias,_,_ in imports:
        if full in mapping: continue
        existing[alias or full.rsplit('.',1)[-1]]=full
    # bindings: simple C -> ref
    bind={}
    for full,alias,_,_ in imports:
        if full in mapping and not alias: bind[full.rsplit('.',1)[-1]]=full
    for c,real in byprefix.get(pkg,{}).items():
        if c in bind or c in existing or c in declared: continue
        if c in pkgdirs.get(pkg,()): continue
        if c in tokens: bind[c]=pkg+'.'+c
    aliased=[(full,alias) for full,alias,_,_ in imports if full in mapping and alias]
    qual=set(qual_re.findall(code_body))
    if not bind and not aliased and not qual: continue
    # decide import vs fqn per binding
    use_import={}  # ref -> bool
    simple_owner={} # top simple -> imp full
    for s,full in existing.items(): simple_owner[s]=full
    for c,ref in sorted(bind.items()):
        imp,top,body,fqn=names(mapping[ref])
        ok=True
        if top in simple_owner and simple_owner[top]!=imp: ok=False
        elif top in declared: ok=False
        elif top in pkgdirs.get(pkg,()) and imp!=pkg+'.'+top: ok=False
        elif top in tokens and top not in simple_owner and top!=c: ok=False
        if ok: simple_owner[top]=imp
        else: notes.append(f'{rel}\tcollision\t{ref}->{fqn} (simple {top})')
        use_import[ref]=ok
    # rewrite code segments
    def rep_code(t):
        t=qual_re.sub(lambda mm: names(mapping[mm.group(1)])[3], t)
        if bind:
            def f(mm):
                if not kt and re.match(r'\s*\(',t[mm.end():]) and not re.search(r'\bnew\s+$',t[:mm.start()]):
                    return mm.group(0)
                ref=bind[mm.group(1)]
                imp,top,body,fqn=names(mapping[ref])
                return body if use_import[ref] else fqn
            t=re.sub(r'(?<![\w.$])('+'|'.join(map(re.escape,bind))+r')(?![\w$])',f,t)
        return t
    # handle import lines first: operate line-wise on whole src but only code segments matter; imports are code
    out=[]
    for k,t in segs:
        out.append(rep_code(t) if k=='c' else t)
    new=''.join(out)
    # now fix import lines: after rep_code, 'import P.C;' became 'import <body or fqn>;' -> rebuild
    lines=new.split('\n'); res=[]; seen_imports=set(); 
    old_lines=src.split('\n')
    # map old import lines by index (line count unchanged by rep_code)
    assert len(lines)==len(old_lines), rel
    need=set()
    for ref,ok in use_import.items():
        if ok: need.add(names(mapping[ref])[0])
    for full,alias,_,_ in imports:
        if full not in mapping: seen_imports.add(full)
    present=set(seen_imports)
    last_import_idx=None
    for i,(ol,nl) in enumerate(zip(old_lines,lines)):
        mm=re.match(r'^import\s+([\w.]+)(\s+as\s+(\w+))?\s*(;?)[ \t]*$',ol)
        if mm:
            full,alias=mm.group(1),mm.group(3)
            if full in mapping:
                imp,top,body,fqn=names(mapping[full])
                used_refs[full]+=1
                if alias:
                    res.append(f'import {fqn} as {alias}{mm.group(4)}'); last_import_idx=len(res)-1; continue
                if use_import.get(full) and imp not in present:
                    res.append(f'import {imp}{mm.group(4)}'); present.add(imp); last_import_idx=len(res)-1
                else:
                    stats['import_dropped']+=1
                continue
            res.append(ol); last_import_idx=len(res)-1; continue
        res.append(nl)
    missing=[i for i in sorted(need) if i not in present]
    for ref in bind.values(): used_refs[ref]+=1
    for q in qual: used_refs[q]+=1
    if missing:
        semi='' if kt else ';'
        add=[f'import {i}{semi}' for i in missing]
        if last_import_idx is not None:
            res[last_import_idx+1:last_import_idx+1]=add
        else:
            pi=next(i for i,l in enumerate(res) if re.match(r'^\s*package\s',l))
            res[pi+1:pi+1]=['']+add
        stats['imports_added']+=len(add)
    final='\n'.join(res)
    if final!=src:
        touched.append(rel)
        if not DRY: open(path,'w',encoding='utf-8').write(final)
    for c in bind:
        if not c.endswith('_2'): risky[c]+=1
print('files touched',len(touched)); print(stats)
print('refs mapped',len(mapping),'refs actually used',len(used_refs))
open('/tmp/rename-notes.txt','w').write('\n'.join(notes))
open('/tmp/rename-used.txt','w').write('\n'.join(f'{r}\t{mapping[r]}\t{n}' for r,n in sorted(used_refs.items())))
open('/tmp/rename-skipped.txt','w').write('\n'.join(f'{r}\t{v[1]}\t{v[0]}' for r,v in sorted(skipped.items())))
open('/tmp/rename-touched.txt','w').write('\n'.join(touched))
print('collisions',len(notes)); print('risky',sorted(risky.items(),key=lambda x:-x[1])[:60])
