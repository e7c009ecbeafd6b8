"""Rewrites an unpacked AAR's res/ for Debian's aapt v1, which predates some of what AGP writes:
<id name=".."/> shorthand, <macro> resources (expanded where @macro/ refers to them) and an
a dimen given as a fraction, an android:* attr re-declared with a format inside a declare-styleable; in layouts, an @id/ that
no file declares before its use (aapt v1 wants @+id/ there)."""
import os, re, sys

res = os.path.join(sys.argv[1], "res")
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
texts = {p: open(p, encoding="utf-8").read() for p in files}
macros = {}
for t in texts.values():
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
        macros[name] = value.strip()
for _ in range(5):  # macros may name macros
    macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
for p, t in texts.items():
    n = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
    n = re.sub(r'<id name="([^"]*)"\s*>\s*</id>', r'<item type="id" name="\1"/>', n)
    n = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', n)
    n = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), n)
    n = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', n)
    n = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', n)
    if os.path.basename(os.path.dirname(p)).startswith("layout"):
        n = re.sub(r'="@id/', '="@+id/', n)
    if n != t:
        open(p, "w", encoding="utf-8").write(n)
