#!/usr/bin/env python3
# git merge driver for app/excludes.txt: keeps a path only where neither side removed it; keeps paths either side added.
import sys
base, ours, theirs = sys.argv[1:4]
def read(p):
    head, rows = [], {}
    for line in open(p, encoding='utf-8'):
        key = line.split('#')[0].strip()
        if not key:
            if not rows: head.append(line)
            continue
        rows[key] = line
    return head, rows
hb, b = read(base); ho, o = read(ours); ht, t = read(theirs)
keep = {}
for k in set(b) | set(o) | set(t):
    inb, ino, inn = k in b, k in o, k in t
    if inb and ino and inn: keep[k] = o[k]
    elif not inb and ino: keep[k] = o[k]
    elif not inb and inn: keep[k] = t[k]
with open(ours, 'w', encoding='utf-8') as f:
    f.writelines(ho)
    for k in sorted(keep): f.write(keep[k] if keep[k].endswith('\n') else keep[k] + '\n')
