#!/usr/bin/env bash
# Each check runs the start command with a config.yml of its own (none if empty).
passed=0 failed=0

start() {
    rm -rf plugins && mkdir -p plugins/UwUChat
    [ -z "$1" ] || echo "$1" > plugins/UwUChat/config.yml
    echo "$2" | mvn -q compile exec:java -Dexec.mainClass=org.bukkit.Server -Dexec.classpathScope=compile 2>/dev/null
}

check() {  # passes when a line of the output ($2) ends in $3
    if [[ "$2"$'\n' == *"$3"$'\n'* ]]; then echo "ok: $1"; ((passed++)); else echo "FAILED: $1"; ((failed++)); fi
}

check defaults "$(start '' Hi >/dev/null; cat plugins/UwUChat/config.yml)" $'translation-chance: 25\nsuffixes: [\'~\', (◡ ω ◡), (⑅˘꒳˘)]'
check 'chance 100' "$(start "{translation-chance: 100, suffixes: [':3']}" 'Lovely   Rose!')" '§dWovewy Wose uwu!§r :3'
check 'no suffixes' "$(start '{translation-chance: 100, suffixes: []}' Hi)" '§dHi§r '
check 'chance 0' "$(start '{translation-chance: 0}' Hello)" Hello
echo "$passed passed, $failed failed"
[ "$failed" = 0 ]
