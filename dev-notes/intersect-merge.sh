#!/bin/sh
# git merge driver for excluded-sources.txt ($1 base, $2 ours, $3 theirs): a line either side removed
# from the base goes; a line either side added stays.
python3 - "$1" "$2" "$3" <<'P'
import sys
b, o, t = (open(f).read().splitlines() for f in sys.argv[1:4])
sb, so, st = set(b), set(o), set(t)
keep = [l for l in o if (l in st) or (l not in sb)] + [l for l in t if l not in sb and l not in so]
open(sys.argv[2], 'w').write('\n'.join(keep) + '\n')
P
exit 0
