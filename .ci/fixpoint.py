#!/usr/bin/env python3
"""Finds the largest set of main sources that compile together and writes the rest into the pom's
compiler <excludes> (one path a line, sorted). Run from the repo root after `mvn -o -q generate-sources`: .ci/fixpoint.py
  fixpoint.py            rewrite pom excludes
  fixpoint.py --dry      only print what would be excluded (and the first errors of each file)
Options: --keep-excluded  never try files already excluded (faster)."""
import os, re, subprocess, sys, glob
root = os.getcwd()
pom = open('pom.xml').read()
roots = ['src/main/java'] + sorted(set(re.findall(r'<source>\$\{project.basedir\}/(stubs/[^<]+)</source>', pom)))
roots_main = [r for r in roots if os.path.isdir(r)]
# test-only stub roots are marked in pom by add-test-source; keep only those in the add-source execution
m = re.search(r'<id>add-stub-sources</id>.*?</sources>', pom, re.S)
main_stub = re.findall(r'<source>\$\{project.basedir\}/(stubs/[^<]+)</source>', m.group(0)) if m else []
roots_main = ['src/main/java'] + [r for r in main_stub if os.path.isdir(r)]
files = {}
for r in roots_main:
    for f in glob.glob(r + '/**/*.java', recursive=True):
        files[os.path.relpath(f, r)] = f
old = set(re.findall(r'<exclude>([^<]+)</exclude>', re.search(r'<excludes>(.*?)</excludes>', pom, re.S).group(1)))
# other copies, which stay out (README names them); of the other version's contracts only the base one is used
NEVER = ('com/amap/', 'com/autonavi/', 'app/', 'ble/', 'obu/', 'com/zalriro/yousuxing/contract/')
cand = {f for f in files if not f.startswith(NEVER) or f.startswith('com/zalriro/yousuxing/contract/base/')}
if '--keep-excluded' in sys.argv:
    cand -= old
cp = 'target/aarclasses:' + open('target/test-classpath.txt').read().strip()
if not os.path.isdir('target/aarclasses'):
    # AAR classes only (target/classes may hold compiled app classes)
    subprocess.run(['bash', '-c', 'mkdir -p target/aarclasses && for j in target/aar/main/*/classes.jar target/aar/main/*/libs/*.jar; do (cd target/aarclasses && unzip -qo ../../$j -x "META-INF/*"); done'], check=False)
errs = {}
while True:
    lst = f'/tmp/fp_files_{os.getpid()}.txt'
    open(lst, 'w').write('\n'.join(files[c] for c in sorted(cand)) + '\n')
    p = subprocess.run(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '--release', '8', '-Xmaxerrs', '100000',
                        '-d', f'/tmp/fp_out_{os.getpid()}', '-cp', cp, '-sourcepath', 'target/generated-sources/r', '@' + lst],
                       capture_output=True, text=True)
    bad = set()
    for line in p.stdout.splitlines() + p.stderr.splitlines():
        mm = re.match(r'^(\S+\.java):(\d+): error: (.*)', line)
        if mm:
            path = os.path.relpath(mm.group(1), root)
            for r in roots_main:
                if path.startswith(r + '/'):
                    rel = path[len(r) + 1:]
                    bad.add(rel)
                    errs.setdefault(rel, []).append(mm.group(2) + ': ' + mm.group(3))
    if not bad:
        if p.returncode != 0:
            print(p.stderr[-3000:]); sys.exit(2)
        break
    cand -= bad
excl = sorted(set(files) - cand)
print(f'compiles: {len(cand)}  excluded: {len(excl)}')
if '--dry' in sys.argv:
    for e in excl:
        if e in errs and ('--all' in sys.argv or e not in old):
            print(e, '|', errs[e][0])
    sys.exit(0)
body = '\n'.join(f'            <exclude>{e}</exclude>' for e in excl)
pom = re.sub(r'<excludes>.*?</excludes>', '<excludes>\n' + body + '\n          </excludes>', pom, count=1, flags=re.S)
open('pom.xml', 'w').write(pom)
