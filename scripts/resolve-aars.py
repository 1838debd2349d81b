#!/usr/bin/env python3
"""Gradle-like resolver for androidx (AAR) dependency graphs, run once to produce a flat,
pinned dependency list (a "lock file") that plain Maven can consume.

Why: androidx POMs reference AAR-only artifacts without <type>aar</type>, use exact
ranges like [1.9.4] that Maven cannot reconcile, and point at KMP root artifacts
(metadata-only jars).  Maven cannot resolve that graph; Gradle uses .module metadata.

Usage: resolve-aars.py OUT.xml SCOPE g:a:v [g:a:v ...]  [--skip g:a ...]
  - downloads POMs with Maven itself (batched, via a throw-away pom of type=pom deps)
  - highest version wins (Gradle semantics), exact ranges [x] are treated as x
  - KMP root artifacts (whose POM depends on <self>-android / <self>-jvm) are not
    added themselves, only followed
  - writes <dependency> elements (type aar/jar, exclusions *) to OUT.xml
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP_SUFFIX = ('-lint', '-desktop', '-jvmstubs', '-linuxx64stubs')
SKIP_GA = {'org.jetbrains.kotlin:kotlin-test-common', 'org.jetbrains.kotlin:kotlin-test-annotations-common',
           'org.jetbrains.kotlin:kotlin-stdlib-common'}

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            # alpha < beta < rc < release
            rank = {'alpha': 0, 'beta': 0, 'rc': 1}
            m = re.match(r'([a-zA-Z]+)(\d*)', p)
            out.append((1 if not m else 0, 0, p))
    return out

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

# Gradle aligns these "atomic groups" through .module constraints; emulate it.
ATOMIC = [('androidx.activity', r'.*'), ('androidx.lifecycle', r'.*'), ('androidx.savedstate', r'.*'),
          ('androidx.collection', r'.*'), ('androidx.compose.animation', r'.*'), ('androidx.compose.foundation', r'.*'),
          ('androidx.compose.material', r'material-ripple.*'), ('androidx.compose.material3', r'material3(-android)?$'),
          ('androidx.compose.runtime', r'runtime(-saveable)?(-android)?$'), ('androidx.compose.ui', r'.*'),
          ('androidx.core', r'core(-ktx)?$'), ('org.jetbrains.kotlinx', r'kotlinx-coroutines-.*'),
          ('org.jetbrains.kotlin', r'kotlin-stdlib.*')]
MISSING = set()

def atomic_key(g, a):
    for i, (gg, rx) in enumerate(ATOMIC):
        if g == gg and re.match(rx, a): return i
    return None

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x)) and x not in MISSING]
    if not gavs: return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in gavs)
    d = tempfile.mkdtemp()
    open(os.path.join(d, 'pom.xml'), 'w').write(
        f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
        f'<artifactId>x</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'], capture_output=True, text=True)
    if r.returncode != 0:
        if len(gavs) == 1:
            MISSING.add(gavs[0]); return
        for x in gavs: fetch([x])   # find the missing one(s)

def load(g, a, v):
    t = ET.parse(pom_path(g, a, v)).getroot()
    props = {'project.version': v, 'project.groupId': g}
    p = t.find(NS + 'properties')
    if p is not None:
        for e in p: props[e.tag.replace(NS, '')] = (e.text or '').strip()
    def sub(s):
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    packaging = sub(t.findtext(NS + 'packaging') or 'jar')
    deps = []
    ds = t.find(NS + 'dependencies')
    if ds is not None:
        for d in ds.findall(NS + 'dependency'):
            scope = d.findtext(NS + 'scope') or 'compile'
            if scope not in ('compile', 'runtime') or (d.findtext(NS + 'optional') or '') == 'true':
                continue
            dv = sub(d.findtext(NS + 'version'))
            if not dv or '$' in dv: continue
            dv = dv.strip('[]')
            if ',' in dv: dv = [x for x in dv.split(',') if x][0]  # crude range handling
            deps.append((sub(d.findtext(NS + 'groupId')), sub(d.findtext(NS + 'artifactId')), dv,
                         d.findtext(NS + 'type') or 'jar'))
    return packaging, deps

def main():
    out, scope = sys.argv[1], sys.argv[2]
    args = sys.argv[3:]
    skip = set()
    if '--skip' in args:
        i = args.index('--skip'); skip = set(args[i + 1:]); args = args[:i]
    forced = {}
    if '--bom' in args:
        i = args.index('--bom'); bg, ba, bv = args[i + 1].split(':'); del args[i:i + 2]
        fetch([(bg, ba, bv)])
        t = ET.parse(pom_path(bg, ba, bv)).getroot()
        for d in t.iter(NS + 'dependency'):
            forced[d.findtext(NS + 'groupId') + ':' + d.findtext(NS + 'artifactId')] = d.findtext(NS + 'version')
    roots = [tuple(x.split(':')) for x in args]
    best = {}      # ga -> version
    info = {}      # gav -> (packaging, deps)
    frontier = list(roots)
    def bump(ga, v):
        if ga in forced:
            g, a = ga.split(':'); fetch([(g, a, forced[ga])])
            if (g, a, forced[ga]) not in MISSING: v = forced[ga]
            else: print('note: BOM version missing in repository:', ga, forced[ga], file=sys.stderr)
        if ga not in best or vkey(v) > vkey(best[ga]): best[ga] = v
    for g, a, v in roots: bump(g + ':' + a, v)
    while True:
        # alignment of atomic groups (emulates Gradle constraints)
        top = {}
        for ga, v in best.items():
            k = atomic_key(*ga.split(':'))
            if k is not None and (k not in top or vkey(v) > vkey(top[k])): top[k] = v
        for ga, v in list(best.items()):
            g, a = ga.split(':'); k = atomic_key(g, a)
            if k is not None and ga not in forced and v != top[k] and vkey(v) < vkey(top[k]):
                fetch([(g, a, top[k])])
                if (g, a, top[k]) not in MISSING: best[ga] = top[k]
                else: print('note: cannot align', ga, v, '->', top[k], '(missing)', file=sys.stderr)
        todo = sorted({(g, a, best[g + ':' + a]) for g, a in (k.split(':') for k in best)} - set(info))
        if not todo: break
        fetch(todo)
        for gav in todo:
            info[gav] = load(*gav)
            for g, a, v, _ in info[gav][1]:
                ga = g + ':' + a
                if ga in SKIP_GA or a.endswith(SKIP_SUFFIX): continue
                bump(ga, v)
    lines = []
    for ga in sorted(best):
        g, a = ga.split(':'); v = best[ga]
        packaging, deps = info[(g, a, v)]
        if ga in skip: continue
        if any(d[1] in (a + '-android', a + '-jvm') for d in deps):   # KMP root: metadata jar only
            continue
        if a.endswith('-jvm') and (g + ':' + a[:-4] + '-android') in best:   # same classes as the -android variant
            continue
        typ = 'aar' if packaging == 'aar' else 'jar'
        sc = '' if scope == 'compile' else f'<scope>{scope}</scope>'
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                     f'<type>{typ}</type>{sc}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    open(out, 'w').write('\n'.join(lines) + '\n')
    print(f'{len(lines)} artifacts ->', out)

main()
