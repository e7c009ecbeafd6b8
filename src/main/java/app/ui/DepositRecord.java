/*
 * Holds a record of twenty-four String values, filled either through the positional constructor or
 * through per-field setters and read back through matching getters. No value is checked or parsed,
 * so amount and date stay as text. toString holds the only logic: it chains appends on one
 * StringBuilder, writing for each field a label built at call time and then the field's value, and
 * ends with a closing label. Each label comes either from a helper in another class or from an
 * inline loop that shifts every code point by keys taken from seed sources and the character's
 * index.
 */
package app.ui;

public class DepositRecord {

    /**
     * Fields are raw Strings with no checks. A field that is never set stays null, and toString
     * then appends the text "null" for it, because StringBuilder.append writes null Strings that
     * way.
     */
    private String accountId;
    private String name;
    private String address;
    private String branch;
    private String currency;
    private String email;
    private String phone;
    private String status;
    private String code;
    private String type;
    private String title;
    private String reference;
    private String category;
    private String country;
    private String city;
    private String postalCode;
    private String comment;
    private String amount;
    private String date;
    private String region;
    private String owner;
    private String description;
    private String version;
    private String extra;

    /**
     * Leaves every field null until the setters fill them.
     */
    public DepositRecord() {
    }

    /**
     * Arguments are positional and all are Strings, so swapping two still compiles. Their order
     * follows the field declarations, not the order in which toString prints the fields.
     */
    public DepositRecord(String accountId, String name, String address, String branch,
               String currency, String email, String phone, String status,
               String code, String type, String title, String reference,
               String category, String country, String city, String postalCode,
               String comment, String amount, String date, String region,
               String owner, String description, String version, String extra) {
        this.accountId = accountId;
        this.name = name;
        this.address = address;
        this.branch = branch;
        this.currency = currency;
        this.email = email;
        this.phone = phone;
        this.status = status;
        this.code = code;
        this.type = type;
        this.title = title;
        this.reference = reference;
        this.category = category;
        this.country = country;
        this.city = city;
        this.postalCode = postalCode;
        this.comment = comment;
        this.amount = amount;
        this.date = date;
        this.region = region;
        this.owner = owner;
        this.description = description;
        this.version = version;
        this.extra = extra;
    }

    /**
     * Every field has exactly one getter and one setter, placed in no particular order through the
     * class. Each one reads or writes the field directly.
     */
    public String getTitle() {
        return title;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAddress() {
        return address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAmount() {
        return amount;
    }

    public String getPhone() {
        return phone;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCurrency() {
        return currency;
    }

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getComment() {
        return comment;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReference() {
        return reference;
    }

    public String getCode() {
        return code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCountry() {
        return country;
    }

    public String getBranch() {
        return branch;
    }

    public String getCity() {
        return city;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getRegion() {
        return region;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOwner() {
        return owner;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Fields are printed in this order: accountId, name, phone, address, branch, currency, region,
     * email, title, reference, code, category, status, type, country, comment, city, postalCode,
     * owner, description, version, extra, amount, date, then a closing label with no field. This
     * differs from the declaration order, so any reader of this output has to follow it.
     */
    @Override
    public String toString() {
        // Each field is preceded by a label that is decoded at call time.
        StringBuilder upToAccountId = new StringBuilder(ArchiveScanner.decodeStringC("",
                (short) (RandomSeed.nextInt() ^ 0xffffa482))).append(accountId);
        // Keys for the name label. (s | c) & (~s | ~c) equals s ^ c, and the other form, ~c & s |
        // ~s & c, is also s ^ c. The cast to short keeps the low 16 bits with their sign. For a
        // seed of 0 the base is just 0xb63.
        int nameBaseSeed = RandomSource.nextInt();
        short nameBase = (short) ((nameBaseSeed | 0xb63) & (~nameBaseSeed | ~2915));
        int nameShiftSeed = RandomSource.nextInt();
        short nameShift = (short) (~6909 & nameShiftSeed | ~nameShiftSeed & 0x1afd);
        // The buffer is sized by the literal's char length. new String(nameCodes, 0, nameLength)
        // later keeps only the slots the loop filled.
        int[] nameCodes = new int[""
                .length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            Alphabet alphabet = Alphabet.of(codePoint);
            int ordinal = alphabet.toOrdinal(codePoint);
            // Each ordinal gets base plus index added, then nameShift. (a & b) + (a | b) equals a
            // + b; for a = 3 and b = 5 it is 1 + 7 = 8.
            int offset = nameBase + nameLength;
            int sum = (offset & ordinal) + (offset | ordinal);
            int carry = nameShift;
            // Addition without +: XOR gives the carry-free sum and AND shifted left gives the
            // carries, repeated until no carry remains. For sum 6 and carry 3 it steps 5/4, then
            // 1/8, then 9/0, ending at 9.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The shifted ordinal is turned back into a code point by the same Alphabet that read
            // it, so each output character stays in its input character's Alphabet.
            nameCodes[nameLength] = alphabet.fromOrdinal(sum);
            // The same carry loop used as an increment. nameLength 3 becomes 2 with carry 2, then
            // 0 with carry 4, then 4.
            int increment = 1;
            while (increment != 0) {
                int partial = nameLength ^ increment;
                increment = (nameLength & increment) << 1;
                nameLength = partial;
            }
        }
        // StringBuilder.append returns the same builder, so every upTo variable below refers to
        // one object that keeps growing.
        StringBuilder upToName = upToAccountId.append(new String(nameCodes, 0, nameLength)).append(name);
        // The phone label comes from ArchiveScanner.decodeStringB with two short keys. The first
        // is the seed XOR 0x608e, written in (s | c) & (~s | ~c) form.
        int phoneLabelSeed = SeedGenerator.getSeedInt();
        StringBuilder upToPhone = upToName.append(ArchiveScanner.decodeStringB("",
                (short) ((phoneLabelSeed | 0x608e) & (~phoneLabelSeed | ~24718)), (short) (SeedGenerator.getSeedInt() ^ 0x6eb7))).append(phone);
        // The address label uses one key. Each ordinal gets key plus index added, written as (k &
        // i) + (k | i).
        short addressKey = (short) (SeedSupplier.getSeedInt() ^ 0xffffc424);
        int[] addressCodes = new int["".length()];
        CodePointReader addressReader = new CodePointReader("");
        int addressLength = 0;
        while (addressReader.hasNext()) {
            int codePoint = addressReader.next();
            Alphabet alphabet = Alphabet.of(codePoint);
            addressCodes[addressLength] = alphabet.fromOrdinal((addressKey & addressLength) + (addressKey | addressLength) + alphabet.toOrdinal(codePoint));
            // (i & 1) + (i | 1) equals i + 1; for i = 2 it is 0 + 3 = 3.
            addressLength = (addressLength & 1) + (addressLength | 1);
        }
        StringBuilder upToAddress = upToPhone.append(new String(addressCodes, 0, addressLength)).append(address);
        // The branch label subtracts base XOR (index times step) from each ordinal. Both seeds are
        // combined with their constants by an XOR.
        int branchBaseSeed = SeedHolder.getSeedInt();
        short branchBase = (short) (~18733 & branchBaseSeed | ~branchBaseSeed & 0x492d);
        int branchStepSeed = SeedHolder.getSeedInt();
        short branchStep = (short) ((branchStepSeed | 0x2504) & (~branchStepSeed | ~9476));
        int[] branchCodes = new int["".length()];
        CodePointReader branchReader = new CodePointReader("");
        int branchLength = 0;
        while (branchReader.hasNext()) {
            int codePoint = branchReader.next();
            Alphabet alphabet = Alphabet.of(codePoint);
            int ordinal = alphabet.toOrdinal(codePoint);
            int scaled = branchLength * branchStep;
            // The subtracted value is (scaled | base) & (~scaled | ~base), which is scaled ^ base.
            // With index 2, step 3 and base 1 it is 6 ^ 1 = 7.
            branchCodes[branchLength] = alphabet.fromOrdinal(ordinal - ((scaled | branchBase) & (~scaled | ~branchBase)));
            int increment = 1;
            while (increment != 0) {
                int partial = branchLength ^ increment;
                increment = (branchLength & increment) << 1;
                branchLength = partial;
            }
        }
        StringBuilder upToBranch = upToAddress.append(new String(branchCodes, 0, branchLength)).append(branch);
        // The currency label comes from SystemUtils.decodeWithOffset with two keys, each a fresh
        // seed XORed with its own constant.
        int currencyLabelFirstSeed = SecureRandomSource.nextInt();
        int currencyLabelSecondSeed = SecureRandomSource.nextInt();
        StringBuilder upToCurrency = upToBranch.append(SystemUtils.decodeWithOffset("",
                (short) ((currencyLabelFirstSeed | 0x21b0) & (~currencyLabelFirstSeed | ~8624)), (short) ((currencyLabelSecondSeed | 0x5d32) & (~currencyLabelSecondSeed | ~23858)))).append(currency);
        // The region label comes from StorageLocator.decodeMethodName with one key built from a
        // fresh seed.
        int regionLabelSeed = RandomSeed.nextInt();
        StringBuilder upToRegion = upToCurrency.append(StorageLocator.decodeMethodName("",
                (short) (~-31028 & regionLabelSeed | ~regionLabelSeed & ~0x7933))).append(region);
        // The email label subtracts keyTable[i] ^ (key + i) from each ordinal. The % on the index
        // wraps it, so labels longer than keyTable reuse its entries from the start.
        short emailKey = (short) (SeededRandom.nextInt() ^ 0xffffdcef);
        int[] emailCodes = new int["".length()];
        CodePointReader emailReader = new CodePointReader("");
        int emailLength = 0;
        while (emailReader.hasNext()) {
            int codePoint = emailReader.next();
            Alphabet alphabet = Alphabet.of(codePoint);
            int ordinal = alphabet.toOrdinal(codePoint);
            short tableKey = StringDecoder.keyTable[emailLength % StringDecoder.keyTable.length];
            int offset = emailKey + emailLength;
            emailCodes[emailLength] = alphabet.fromOrdinal(ordinal - ((tableKey | offset) & (~tableKey | ~offset)));
            emailLength = (emailLength & 1) + (emailLength | 1);
        }
        StringBuilder upToEmail = upToRegion.append(new String(emailCodes, 0, emailLength)).append(email);
        // The title, reference and code labels each come from a single-key helper call. The
        // pattern is the same each time (fresh seed combined with a constant) but uses a different
        // source class.
        int titleLabelSeed = BitMixer.getSeedInt();
        StringBuilder upToTitle = upToEmail.append(StringDecoder.decryptSecond("",
                (short) ((titleLabelSeed | 0xfffff13f) & (~titleLabelSeed | ~-3777)))).append(title);
        int referenceLabelSeed = SeedGenerator.getSeedInt();
        StringBuilder upToReference = upToTitle.append(StringDecoder.decryptFirst("",
                (short) (~4074 & referenceLabelSeed | ~referenceLabelSeed & 0xfea))).append(reference);
        int codeLabelSeed = SecureRandomSource.nextInt();
        StringBuilder upToCode = upToReference.append(StorageLocator.decodeText("",
                (short) ((codeLabelSeed | 0x3cb6) & (~codeLabelSeed | ~15542)))).append(code);
        int categorySeed = SeedHolder.getSeedInt();
        short categoryKey = (short) ((categorySeed | 0x5bec) & (~categorySeed | ~23532));
        int[] categoryCodes = new int["".length()];
        CodePointReader categoryReader = new CodePointReader("");
        int categoryLength = 0;
        while (categoryReader.hasNext()) {
            int codePoint = categoryReader.next();
            Alphabet alphabet = Alphabet.of(codePoint);
            int ordinal = alphabet.toOrdinal(codePoint);
            // + binds tighter than ^, and (k & k) + (k | k) is k + k, so this is keyTable[i] ^ (2k
            // + i). With table entry 4, key 3 and index 1 it gives 4 ^ 7 = 3.
            int sum = StringDecoder.keyTable[categoryLength % StringDecoder.keyTable.length] ^ (categoryKey & categoryKey) + (categoryKey | categoryKey) + categoryLength;
            // Here the carry loop uses the ordinal as the carry, adding it into sum.
            while (ordinal != 0) {
                int partial = sum ^ ordinal;
                ordinal = (sum & ordinal) << 1;
                sum = partial;
            }
            categoryCodes[categoryLength] = alphabet.fromOrdinal(sum);
            categoryLength = (categoryLength & 1) + (categoryLength | 1);
        }
        // Appends the category label and value, then the status label from
        // StringDecoder.decryptThird and the status value, all in one chain.
        StringBuilder upToStatus = upToCode.append(new String(categoryCodes, 0, categoryLength)).append(category)
                .append(StringDecoder.decryptThird("", (short) (SeededRandom.nextInt() ^ 0xffffd98f)))
                .append(status);
        int typeSeed = RandomSeed.nextInt();
        short typeKey = (short) ((typeSeed | 0xffffa051) & (~typeSeed | ~-24495));
        int[] typeCodes = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeLength = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            Alphabet alphabet = Alphabet.of(codePoint);
            int ordinal = alphabet.toOrdinal(codePoint);
            // sum starts at 2 * typeKey, the loop adds the index, and the ordinal is then added
            // with plain +. Key 5, index 2 and ordinal 1 give 10 + 2 + 1 = 13.
            int sum = (typeKey & typeKey) + (typeKey | typeKey);
            int carry = typeLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            typeCodes[typeLength] = alphabet.fromOrdinal(sum + ordinal);
            typeLength = (typeLength & 1) + (typeLength | 1);
        }
        StringBuilder upToType = upToStatus.append(new String(typeCodes, 0, typeLength)).append(type);
        int countryBaseSeed = SeededRandom.nextInt();
        short countryBase = (short) ((countryBaseSeed | 0xffffa877) & (~countryBaseSeed | ~-22409));
        int countryStepSeed = SeededRandom.nextInt();
        short countryStep = (short) ((countryStepSeed | 0xffffc116) & (~countryStepSeed | ~-16106));
        int[] countryCodes = new int["".length()];
        CodePointReader countryReader = new CodePointReader("");
        int countryLength = 0;
        while (countryReader.hasNext()) {
            int codePoint = countryReader.next();
            Alphabet alphabet = Alphabet.of(codePoint);
            int ordinal = alphabet.toOrdinal(codePoint);
            short tableKey = StringDecoder.keyTable[countryLength % StringDecoder.keyTable.length];
            int offset = countryLength * countryStep + countryBase;
            // ~o & t | ~t & o is o ^ t, so each ordinal loses keyTable[i] ^ (i * step + base).
            countryCodes[countryLength] = alphabet.fromOrdinal(ordinal - (~offset & tableKey | ~tableKey & offset));
            countryLength++;
        }
        StringBuilder upToCountry = upToType.append(new String(countryCodes, 0, countryLength)).append(country);
        short commentBase = (short) (RandomSeed.nextInt() ^ 0xffffb300);
        int commentStepSeed = RandomSeed.nextInt();
        short commentStep = (short) ((commentStepSeed | 0xffffe3b1) & (~commentStepSeed | ~-7247));
        int[] commentCodes = new int["".length()];
        CodePointReader commentReader = new CodePointReader("");
        int commentLength = 0;
        while (commentReader.hasNext()) {
            int codePoint = commentReader.next();
            Alphabet alphabet = Alphabet.of(codePoint);
            int ordinal = alphabet.toOrdinal(codePoint);
            short tableKey = StringDecoder.keyTable[commentLength % StringDecoder.keyTable.length];
            // The value added to each ordinal is keyTable[i] ^ (2 * base + i * step). With base 1,
            // step 2, index 1 and table entry 0 that is 0 ^ 4 = 4.
            int offset = commentBase + commentBase + commentLength * commentStep;
            int sum = (tableKey | offset) & (~tableKey | ~offset);
            while (ordinal != 0) {
                int partial = sum ^ ordinal;
                ordinal = (sum & ordinal) << 1;
                sum = partial;
            }
            commentCodes[commentLength] = alphabet.fromOrdinal(sum);
            commentLength = (commentLength & 1) + (commentLength | 1);
        }
        StringBuilder upToComment = upToCountry.append(new String(commentCodes, 0, commentLength)).append(comment);
        // The city label comes from CertificateLoader.decryptString with two keys. The first is a
        // seed XORed with a constant directly; the second uses the ~c & s | ~s & c form.
        short cityLabelKey = (short) (RandomSource.nextInt() ^ 0x6e6e);
        int cityLabelSeed = RandomSource.nextInt();
        StringBuilder upToCity = upToComment.append(CertificateLoader.decryptString("", cityLabelKey,
                (short) (~1516 & cityLabelSeed | ~cityLabelSeed & 0x5ec))).append(city);
        int postalCodeBaseSeed = SeededRandom.nextInt();
        short postalCodeBase = (short) (~-8930 & postalCodeBaseSeed | ~postalCodeBaseSeed & ~0x22e1);
        int postalCodeShiftSeed = SeededRandom.nextInt();
        short postalCodeShift = (short) ((postalCodeShiftSeed | 0xffffa8cc) & (~postalCodeShiftSeed | ~-22324));
        int[] postalCodeCodes = new int["".length()];
        CodePointReader postalCodeReader = new CodePointReader("");
        int postalCodeLength = 0;
        while (postalCodeReader.hasNext()) {
            int codePoint = postalCodeReader.next();
            Alphabet alphabet = Alphabet.of(codePoint);
            // Subtracts base plus index, then adds the shift through (x & k) + (x | k). With
            // ordinal 10, base 3, index 1 and shift 2 this gives 10 - 4 + 2 = 8.
            int shifted = alphabet.toOrdinal(codePoint) - (postalCodeBase + postalCodeLength);
            postalCodeCodes[postalCodeLength] = alphabet.fromOrdinal((shifted & postalCodeShift) + (shifted | postalCodeShift));
            postalCodeLength = (postalCodeLength & 1) + (postalCodeLength | 1);
        }
        StringBuilder upToPostalCode = upToCity.append(new String(postalCodeCodes, 0, postalCodeLength)).append(postalCode);
        int ownerSeed = SeededRandom.nextInt();
        short ownerKey = (short) ((ownerSeed | 0xffffceb3) & (~ownerSeed | ~-12621));
        int[] ownerCodes = new int[""
                .length()];
        CodePointReader ownerReader = new CodePointReader("");
        int ownerLength = 0;
        while (ownerReader.hasNext()) {
            int codePoint = ownerReader.next();
            Alphabet alphabet = Alphabet.of(codePoint);
            int ordinal = alphabet.toOrdinal(codePoint);
            // Starts from key ^ index and the carry loop adds the ordinal. Key 6, index 1 and
            // ordinal 2 give 7 + 2 = 9.
            int sum = ownerKey ^ ownerLength;
            while (ordinal != 0) {
                int partial = sum ^ ordinal;
                ordinal = (sum & ordinal) << 1;
                sum = partial;
            }
            ownerCodes[ownerLength] = alphabet.fromOrdinal(sum);
            ownerLength = (ownerLength & 1) + (ownerLength | 1);
        }
        // Appends the owner value, then the description label from TextCodec.decode, then the
        // description value.
        StringBuilder upToDescription = upToPostalCode.append(new String(ownerCodes, 0, ownerLength)).append(owner)
                .append(TextCodec.decode("",
                (short) (SeededRandom.nextInt() ^ 0xffffa1b8), (short) (SeededRandom.nextInt() ^ 0xffff9acd))).append(description);
        short versionBase = (short) (RandomSeed.nextInt() ^ 0xffffff99);
        short versionStep = (short) (RandomSeed.nextInt() ^ 0xffff9cc8);
        int[] versionCodes = new int["".length()];
        CodePointReader versionReader = new CodePointReader("");
        int versionLength = 0;
        while (versionReader.hasNext()) {
            int codePoint = versionReader.next();
            Alphabet alphabet = Alphabet.of(codePoint);
            // * binds tighter than ^, so each ordinal gains (i * step) ^ base. Index 2, step 3 and
            // base 1 give 6 ^ 1 = 7.
            versionCodes[versionLength] = alphabet.fromOrdinal((versionLength * versionStep ^ versionBase) + alphabet.toOrdinal(codePoint));
            versionLength = (versionLength & 1) + (versionLength | 1);
        }
        // Appends the version value, then the extra label from SystemUtils.decodeWithKey, then the
        // extra value.
        StringBuilder upToExtra = upToDescription.append(new String(versionCodes, 0, versionLength)).append(version)
                .append(SystemUtils.decodeWithKey("",
                (short) (BitMixer.getSeedInt() ^ 0xffff93ca))).append(extra);
        int amountBaseSeed = SeedGenerator.getSeedInt();
        short amountBase = (short) (~4588 & amountBaseSeed | ~amountBaseSeed & 0x11ec);
        int amountStepSeed = SeedGenerator.getSeedInt();
        short amountStep = (short) (~19365 & amountStepSeed | ~amountStepSeed & 0x4ba5);
        int[] amountCodes = new int["".length()];
        CodePointReader amountReader = new CodePointReader("");
        int amountLength = 0;
        while (amountReader.hasNext()) {
            int codePoint = amountReader.next();
            Alphabet alphabet = Alphabet.of(codePoint);
            // Mirrors the version loop but subtracts (i * step) ^ base instead of adding it.
            amountCodes[amountLength] = alphabet.fromOrdinal(alphabet.toOrdinal(codePoint) - (amountLength * amountStep ^ amountBase));
            int increment = 1;
            while (increment != 0) {
                int partial = amountLength ^ increment;
                increment = (amountLength & increment) << 1;
                amountLength = partial;
            }
        }
        StringBuilder upToAmount = upToExtra.append(new String(amountCodes, 0, amountLength)).append(amount);
        int dateLabelSeed = SecureRandomSource.nextInt();
        // The date label takes two keys from SystemUtils.decodeWithOffset. The second key draws a
        // fresh value from SecureRandomSource inside the argument list.
        StringBuilder upToDate = upToAmount.append(SystemUtils.decodeWithOffset("", (short) (~23533 & dateLabelSeed | ~dateLabelSeed & 0x5bed),
                (short) (SecureRandomSource.nextInt() ^ 0x300b))).append(date);
        int trailerSeed = RandomSource.nextInt();
        short trailerKey = (short) ((trailerSeed | 0x3edd) & (~trailerSeed | ~16093));
        int[] trailerCodes = new int["".length()];
        CodePointReader trailerReader = new CodePointReader("");
        int trailerLength = 0;
        while (trailerReader.hasNext()) {
            int codePoint = trailerReader.next();
            Alphabet alphabet = Alphabet.of(codePoint);
            int ordinal = alphabet.toOrdinal(codePoint);
            // Closing label with no field after it. k + k and then the carry loop's + k give 3k,
            // so the offset is 3k + index; key 2 at index 1 adds 7 to the ordinal.
            int sum = trailerKey + trailerKey;
            int carry = trailerKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + trailerLength;
            trailerCodes[trailerLength] = alphabet.fromOrdinal((offset & ordinal) + (offset | ordinal));
            int increment = 1;
            while (increment != 0) {
                int partial = trailerLength ^ increment;
                increment = (trailerLength & increment) << 1;
                trailerLength = partial;
            }
        }
        // The shared builder becomes a String only here, after the closing label.
        return upToDate.append(new String(trailerCodes, 0, trailerLength)).toString();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExtra() {
        return extra;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
