/*
 * Holds a member's name, modifiers, declaring type, return type and parameter types and renders
 * them as a signature string, keeping rendered strings in a per-instance, soft-referenced array
 * controlled by the static useCache switch. build reads the same untyped fields as installation
 * properties, so the types they must hold depend on the path taken. build expects Long values in
 * cache and parameterTypes, while describe expects a cache holder and a Class array there.
 * toString uses describe only when kind is 2.
 */
package app.barcode;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.lang.reflect.Modifier;

/**
 * Signature of a member for purpose of identifying it.
 */
public final class MemberSignature implements aspect.JoinPointSignature {
    /**
     * Shared by every instance. Once it is cleared because a cache holder could not be created, no
     * instance caches again unless something sets it back.
     */
    public static boolean useCache = true;
    public Object name;
    public int modifiers;
    public Serializable declaringClass;
    public Object declaringClassName;
    public Serializable returnType;
    public Serializable parameterTypes;
    public Object cache;
    public final int kind;
    // Kind 0 is also the barcode generator's builder (see SharedStatement): the options it draws with.
    public int backgroundColor;
    public int foregroundColor;
    public int unitSize;
    public ErrorCorrectionLevel errorCorrectionLevel;
    /**
     * Boxed so these options can be left null, unlike the int options above.
     */
    public Integer versionNumber;
    public Integer minimumErrorCorrectionPercent;
    public Integer layers;

    public MemberSignature(int kind) {
        this.kind = kind;
    }


    /**
     * Checks three required properties and collects the name of each missing one, so a single
     * exception lists them all. With modifiers 0 and cache null the message reads "Missing
     * required properties: registrationStatus expiresInSecs". A modifiers value of 0 counts as
     * missing.
     */
    public installations.InstallationEntry build() {
        String str = "";
        if (this.modifiers == 0) {
            str = str.concat(" registrationStatus");
        }
        if (((Long) this.cache) == null) {
            str = str.concat(" expiresInSecs");
        }
        if (((Long) this.parameterTypes) == null) {
            str = util.MapEntryFactory.concat(str, " tokenCreationEpochInSecs");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        // Passes the fields in the order name, modifiers, declaringClassName, declaringClass,
        // cache, parameterTypes, returnType, each cast to the constructor's type, so a field
        // holding another type fails here with ClassCastException.
        return new installations.InstallationEntry((String) this.name, this.modifiers, (String) this.declaringClassName, (String) this.declaringClass, (Long) this.cache, (Long) this.parameterTypes, (String) this.returnType);
    }


    /**
     * Renders with the MIDDLE format and reuses the string stored at format.cacheIndex while the
     * soft reference still holds its array. On a first call the holder is only created here, so
     * the string is built and then stored below.
     */
    @Override
    public String describe() {
        String str = null;
        aspectsupport.StringMaker format = aspectsupport.StringMaker.MIDDLE;
        boolean useCache = MemberSignature.useCache;
        if (useCache) {
            com.facebook.react.views.text.b_2 softCache = (com.facebook.react.views.text.b_2) this.cache;
            if (softCache == null) {
                try {
                    com.facebook.react.views.text.b_2 newCache = new com.facebook.react.views.text.b_2();
                    String[] strArr = new String[3];
                    newCache.a = new SoftReference<>(strArr);
                    this.cache = newCache;
                } catch (Throwable e) {
                    MemberSignature.useCache = false;
                }
            } else {
                int cacheIndex = format.cacheIndex;
                String[] strArr = (String[]) ((SoftReference) softCache.a).get();
                if (strArr != null) {
                    str = strArr[cacheIndex];
                }
            }
        }
        if (str == null) {
            StringBuffer stringBuffer = new StringBuffer();
            int modifiers = this.modifiers;
            if (modifiers == -1) {
                throw null;
            }
            // Modifiers are written only when the format asks for them and their text is not
            // empty, followed by one space. For example, Modifier.PUBLIC gives "public ".
            stringBuffer.append(format.includeModifiers ? Modifier.toString(modifiers).length() != 0 ? Modifier.toString(this.modifiers).concat(" ") : "" : "");
            // The includeArgs switch also controls the return type, so the return type and its
            // trailing space appear only together with the full parameter list.
            if (format.includeArgs) {
                Class returnClass = (Class) this.returnType;
                // Calling getClass() throws NullPointerException on a null value, which makes it a
                // null check here and at the two matching calls below.
                returnClass.getClass();
                stringBuffer.append(format.typeName(returnClass, returnClass.getName(), format.shortTypeNames));
            }
            if (format.includeArgs) {
                stringBuffer.append(" ");
            }
            Class declaringType = (Class) this.declaringClass;
            declaringType.getClass();
            // The declaring class name is taken from Class.getName once and kept in the field for
            // later calls.
            if (((String) this.declaringClassName) == null) {
                this.declaringClassName = ((Class) this.declaringClass).getName();
            }
            stringBuffer.append(format.typeName(declaringType, (String) this.declaringClassName, format.shortDeclaringTypeNames));
            stringBuffer.append(".");
            String memberName = (String) this.name;
            memberName.getClass();
            stringBuffer.append(memberName);
            Class[] paramTypes = (Class[]) this.parameterTypes;
            // Without argument detail the list collapses: no parameters give "()" and any
            // parameters give "(..)", so a member bar with two parameters ends as "bar(..)".
            if (!format.includeArgs) {
                if (paramTypes.length == 0) {
                    stringBuffer.append("()");
                } else {
                    stringBuffer.append("(..)");
                }
            } else {
                stringBuffer.append("(");
                for (int i = 0; i < paramTypes.length; i++) {
                    if (i > 0) {
                        stringBuffer.append(", ");
                    }
                    Class paramType = paramTypes[i];
                    stringBuffer.append(format.typeName(paramType, paramType.getName(), format.shortTypeNames));
                }
                stringBuffer.append(")");
            }
            str = stringBuffer.toString();
        }
        // The flag may have been cleared above if the cache could not be created.
        if (MemberSignature.useCache) {
            com.facebook.react.views.text.b_2 softCache = (com.facebook.react.views.text.b_2) this.cache;
            int cacheIndex = format.cacheIndex;
            String[] strArr = (String[]) ((SoftReference) softCache.a).get();
            if (strArr == null) {
                strArr = new String[3];
                softCache.a = new SoftReference<>(strArr);
            }
            strArr[cacheIndex] = str;
        }
        return str;
    }

    @Override
    public String toString() {
        // Only kind 2 renders the signature. Every other kind falls back to Object's identity
        // string.
        switch (kind) {
            case 2:
                {
                    aspectsupport.StringMaker format = aspectsupport.StringMaker.MIDDLE;
                    return describe();
                }
            default:
                return super.toString();
        }
    }
}
