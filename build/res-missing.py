#!/usr/bin/env python3
"""List the resources the code names (R.type.name, also qualified with the app's packages) that the last aapt
run did not generate. Run after `mvn -B generate-sources`; prints type/name and the first file naming it."""
import os, re, sys
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
rjava = os.path.join(root, 'target/generated-sources/aapt/hu/torsalor/menetrend/budapest/R.java')
have, cur = set(), None
for line in open(rjava):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: cur = m.group(1); continue
    m = re.match(r'\s*public static final int(?:\[\])? (\w+)\s*=', line)
    if m: have.add((cur, m.group(1)))
ref = re.compile(r'(?<![\w.])(?:hu\.torsalor\.menetrend(?:\.budapest)?\.)?R\.(\w+)\.(\w+)')
missing = {}
for d, _, files in os.walk(os.path.join(root, 'src/main/java')):
    for f in files:
        if f.endswith(('.java', '.kt')):
            p = os.path.join(d, f)
            for m in ref.finditer(open(p, errors='replace').read()):
                if (m.group(1), m.group(2)) not in have:
                    missing.setdefault((m.group(1), m.group(2)), os.path.relpath(p, root))
for (t, n), p in sorted(missing.items()):
    print('%s/%s\t%s' % (t, n, p))
sys.exit(1 if missing else 0)
