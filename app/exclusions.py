#!/usr/bin/env python3
"""Rewrites app/excluded-sources.txt: compiles the app with every file of src/main/java, leaves out
each file that fails, and again until the rest compiles. Run from the repo root:
    python3 app/exclusions.py [--keep]    (--keep: start from the current list instead of none)
An entry with a reason after " # " (a copy of a class that stands twice) always stays.
"""
import os
import re
import subprocess
import sys

LIST = "app/excluded-sources.txt"
ERROR = re.compile(r"^\[ERROR\] (?:file://)?\S*?/target/included-src/(\S+?\.(?:kt|java))[:\[]")


def read(kept_only=False):
    try:
        lines = [l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")]
    except FileNotFoundError:
        return set()
    return {l for l in lines if os.path.exists("src/main/java/" + l.split(" # ")[0])
            and (" # " in l or not kept_only)}


def write(excluded):
    with open(LIST, "w") as f:
        f.write("# Files of src/main/java left out of the build; python3 app/exclusions.py rewrites this list.\n")
        f.writelines(p + "\n" for p in sorted(excluded))


excluded = read(kept_only="--keep" not in sys.argv)
while True:
    write(excluded)
    run = subprocess.run(["mvn", "-B", "-o", "-q", "compile", "-pl", "app", "-am"], capture_output=True, text=True)
    failing = {m.group(1) for m in map(ERROR.match, run.stdout.splitlines()) if m}
    print(f"{len(excluded)} excluded, {len(failing)} more failing", flush=True)
    if run.returncode == 0:
        break
    if not failing:
        sys.exit("the build fails for another reason:\n" + run.stdout[-3000:])
    excluded |= failing
