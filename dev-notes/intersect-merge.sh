#!/bin/sh
# git merge driver for excluded-sources.txt: keep the lines both sides still have (the list only shrinks)
grep -Fxf "$3" "$2" > "$2.tmp" || true
mv "$2.tmp" "$2"
exit 0
