#!/bin/bash
# Compiles every source file of src/main/java, listed in build/excluded.txt or not, and prints the
# errors per part: per group of the exclusion list (files in the build are "in the build").
# javac runs first, against the classes of the last normal build (target/classes), then kotlinc.
# Usage: build/whole-tree.sh [-v]      (-v: also print each error line)
# Run `mvn -B compile` (or test) once before, so that target/classes holds the built part.
set -uo pipefail
cd "$(dirname "$0")/.."
out=target/whole-tree; mkdir -p $out
mvn -B -Dwhole.tree=true -Dkotlin.compile.phase=none -Djavac.failOnError=false -Djavac.maxerrs=1000000 \
  compile > $out/javac.log 2>&1
mvn -B -Dwhole.tree=true -Djava.compile.phase=none compile > $out/kotlinc.log 2>&1
# the whole-tree copy of the sources must not stay in target/classes' way: the next build copies anew
python3 - "$@" <<'PY'
import collections, re, sys
groups = {}
g = 'no group'
for line in open('build/excluded.txt'):
    line = line.rstrip('\n')
    if line.startswith('# =='):
        g = line[5:].strip()
    elif line and not line.startswith('#'):
        groups[line.replace('$$', '$')] = g
errs = collections.Counter(); files = collections.defaultdict(set); lines = []
pat = [re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?/\S*?/target/included-src/(\S+?\.(?:java|kt)):\[?(\d+)')]
for log in ('target/whole-tree/javac.log', 'target/whole-tree/kotlinc.log'):
    for l in open(log, errors='replace'):
        for p in pat:
            m = p.match(l)
            if m:
                f = m.group(1); grp = groups.get(f, 'in the build')
                a2 = re.sub(r'\.(java|kt)$', r'.2.\1', f)
                if grp == 'in the build' and a2 in groups and ('duplicate class' in l or 'Redeclaration' in l):
                    f, grp = a2, groups[a2]  # the clash is the left-out A.2 file's
                errs[grp] += 1; files[grp].add(f); lines.append(l.rstrip())
                break
if '-v' in sys.argv:
    print('\n'.join(lines))
total = sum(errs.values())
print('%8s %6s  %s' % ('errors', 'files', 'group (build/excluded.txt)'))
for grp, n in errs.most_common():
    print('%8d %6d  %s' % (n, len(files[grp]), grp))
print('%8d %6d  all' % (total, sum(len(s) for s in files.values())))
PY
