/*
 * Builds many different Parcelable types from a Parcel, choosing by the integer type fixed at
 * construction, and creates typed arrays to match. Cases 0 to 7 read a tagged layout. A loop reads
 * an int header, takes its low 16 bits as a field id, fills the matching local and hands any
 * unknown id to b_2.L, until the position returned by b_2.S is reached, and fields missing from
 * the parcel keep their defaults. The other cases either read values in a fixed order or pass the
 * Parcel to the target type's constructor. writeHolderToParcel writes the tagged layout that case
 * 7 reads back into a ConnectionOptions, and some tagged types nest others through their creators.
 */
package app.parcel;

import android.accounts.Account;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import androidx.fragment.app.d0_2;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.o0_2;

import app.bundle.BundleHolder;
import app.config.ConfigHolder;
import app.config.EmptyConfig;
import app.config.ExtraInfo;
import app.config.Interval;
import app.config.ParcelInfo;
import app.common.ClientInfo;
import app.features.FeatureInfo;
import app.timing.DurationInfo;
import app.timing.ItemList;
import app.timing.MetaHolder;
import app.timing.TimeRange;

import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.devsupport.E_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

// One creator shared by many parcelable types; the type value selects which one is built.
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the branch in both createFromParcel and newArray. Each value from 0 to 28 selects
     * one type, and any other value, negative ones included, falls to the default branch that
     * builds a datepicker d_2.
     */
    public final int type;

    /**
     * Each parcelable passes its own number when it makes its CREATOR, as SignInResult does with
     * 2. The field is final, so one creator always builds one type.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes a ConnectionOptions in the tagged layout read by case 7 of createFromParcel. This
     * method uses ids 1 to 8 and 10 to 15, which are exactly the ids that case handles, and
     * neither side uses 9, so a new field needs the same fresh id on both sides.
     */
    public static void writeHolderToParcel(ConnectionOptions options, Parcel parcel, int flags) {
        // The value from E_2.J is passed to E_2.K at the end, so every field write has to stay
        // between these two calls.
        int header = E_2.J(parcel, 20293);
        // Each int or boolean field is written right after an E_2.L call that carries its field id
        // and 4.
        E_2.L(parcel, 1, 4);
        parcel.writeInt(options.firstCode);
        E_2.L(parcel, 2, 4);
        parcel.writeInt(options.secondCode);
        E_2.L(parcel, 3, 4);
        parcel.writeInt(options.thirdCode);
        // Here the field id is the last argument, unlike the other helpers. The name is field 4,
        // and the label written at the end is field 15.
        E_2.G(parcel, options.name, 4);
        E_2.E(parcel, 5, options.binder);
        // Parcelable and array fields pass the caller's flags on unchanged.
        E_2.H(parcel, 6, options.scopes, flags);
        E_2.D(parcel, 7, options.extras);
        E_2.F(parcel, 8, options.account, flags);
        E_2.H(parcel, 10, options.features, flags);
        E_2.H(parcel, 11, options.extraFeatures, flags);
        E_2.L(parcel, 12, 4);
        // Booleans go out as 1 or 0 ints, and the reader takes fields 12 and 14 back with b_2.x.
        parcel.writeInt(options.firstFlag ? 1 : 0);
        E_2.L(parcel, 13, 4);
        parcel.writeInt(options.fourthCode);
        int secondFlagValue = options.secondFlag ? 1 : 0;
        E_2.L(parcel, 14, 4);
        parcel.writeInt(secondFlagValue);
        E_2.G(parcel, options.label, 15);
        E_2.K(parcel, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // In cases 0 to 7, fields may arrive in any order, and a repeated id overwrites the
        // earlier value because each read is a plain assignment inside the loop. The later cases
        // read a fixed sequence with no ids.
        switch (this.type) {
            case 0: {
                // The value returned here bounds the read loop and is passed to b_2.p once the
                // loop ends. Every tagged case follows this pattern.
                int end = b_2.S(parcel);
                int index = 0;
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only the low 16 bits of the header name the field. For example, a header of
                    // 0x00040002 gives id 2.
                    int fieldId = 65535 & header;
                    if (fieldId == 1) {
                        index = b_2.z(parcel, header);
                    } else if (fieldId != 2) {
                        b_2.L(parcel, header);
                    } else {
                        items = b_2.m(parcel, header, PlaybackState.CREATOR);
                    }
                }
                b_2.p(parcel, end);
                // If neither field is present, the result is built with index 0 and a null list.
                return new IndexedItems(index, items);
            }
            case 1: {
                int end = b_2.S(parcel);
                int firstValue = 0;
                int secondValue = 0;
                int thirdValue = 0;
                int fourthValue = 0;
                // stays -1 when field 9 is absent
                int lastValue = -1;
                long firstLong = 0;
                long secondLong = 0;
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (65535 & header) {
                        case 1:
                            firstValue = b_2.z(parcel, header);
                            break;
                        case 2:
                            secondValue = b_2.z(parcel, header);
                            break;
                        case 3:
                            thirdValue = b_2.z(parcel, header);
                            break;
                        case 4:
                            firstLong = b_2.A(parcel, header);
                            break;
                        case 5:
                            secondLong = b_2.A(parcel, header);
                            break;
                        case 6:
                            firstText = b_2.k(parcel, header);
                            break;
                        case 7:
                            secondText = b_2.k(parcel, header);
                            break;
                        case 8:
                            fourthValue = b_2.z(parcel, header);
                            break;
                        case 9:
                            lastValue = b_2.z(parcel, header);
                            break;
                        default:
                            b_2.L(parcel, header);
                            break;
                    }
                }
                b_2.p(parcel, end);
                // Arguments follow field ids 1 to 9 in order. So the two longs (ids 4 and 5) sit
                // between the third int and the texts, and the field 8 int comes after both texts.
                return new PlaybackState(firstValue, secondValue, thirdValue, firstLong, secondLong, firstText, secondText, fourthValue, lastValue);
            }
            case 2: {
                int end = b_2.S(parcel);
                int resultCode = 0;
                int flags = 0;
                Account account = null;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    // The inverted tests send id 2 to the outer else (account) and id 4 to the
                    // inner else (signInAccount). Ids 1 to 4 are the ones
                    // SignInResult.writeToParcel writes, in the same order.
                    if (fieldId == 1) {
                        resultCode = b_2.z(parcel, header);
                    } else if (fieldId != 2) {
                        if (fieldId == 3) {
                            flags = b_2.z(parcel, header);
                        } else if (fieldId != 4) {
                            b_2.L(parcel, header);
                        } else {
                            signInAccount = (GoogleSignInAccount) b_2.j(parcel, header, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        account = (Account) b_2.j(parcel, header, Account.CREATOR);
                    }
                }
                b_2.p(parcel, end);
                // Missing fields leave resultCode and flags at 0 and both accounts null.
                return new SignInResult(resultCode, account, flags, signInAccount);
            }
            case 3: {
                int end = b_2.S(parcel);
                int code = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                IBinder binder = null;
                ClientInfo clientInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId == 1) {
                        code = b_2.z(parcel, header);
                    } else if (fieldId == 2) {
                        binder = b_2.y(parcel, header);
                    } else if (fieldId == 3) {
                        clientInfo = (ClientInfo) b_2.j(parcel, header, ClientInfo.CREATOR);
                    } else if (fieldId == 4) {
                        firstFlag = b_2.x(parcel, header);
                    } else if (fieldId != 5) {
                        b_2.L(parcel, header);
                    } else {
                        secondFlag = b_2.x(parcel, header);
                    }
                }
                b_2.p(parcel, end);
                // Absent flags stay false, and an absent binder or clientInfo stays null.
                return new ParcelableExtras(code, binder, clientInfo, firstFlag, secondFlag);
            }
            case 4: {
                int end = b_2.S(parcel);
                int code = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int secondCode = 0;
                int thirdCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId == 1) {
                        code = b_2.z(parcel, header);
                    } else if (fieldId == 2) {
                        firstFlag = b_2.x(parcel, header);
                    } else if (fieldId == 3) {
                        secondFlag = b_2.x(parcel, header);
                    } else if (fieldId == 4) {
                        secondCode = b_2.z(parcel, header);
                    } else if (fieldId != 5) {
                        b_2.L(parcel, header);
                    } else {
                        thirdCode = b_2.z(parcel, header);
                    }
                }
                b_2.p(parcel, end);
                // Arguments follow ids 1 to 5. FlagsHolder.CREATOR is also used by case 6 to read
                // that type's field 1.
                return new FlagsHolder(code, firstFlag, secondFlag, secondCode, thirdCode);
            }
            case 5: {
                int end = b_2.S(parcel);
                Bundle bundle = null;
                FeatureInfo[] features = null;
                int value = 0;
                LayoutParams layoutParams = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId == 1) {
                        bundle = b_2.i(parcel, header);
                    } else if (fieldId == 2) {
                        features = (FeatureInfo[]) b_2.l(parcel, header, FeatureInfo.CREATOR);
                    } else if (fieldId == 3) {
                        value = b_2.z(parcel, header);
                    } else if (fieldId != 4) {
                        b_2.L(parcel, header);
                    } else {
                        // Through LayoutParams.CREATOR, a ResponseData parcel can hold a
                        // LayoutParams, which can itself hold a FlagsHolder.
                        layoutParams = (LayoutParams) b_2.j(parcel, header, LayoutParams.CREATOR);
                    }
                }
                b_2.p(parcel, end);
                // Unlike the other tagged cases, this type is built empty and then filled field by
                // field instead of through a constructor.
                ResponseData response = new ResponseData();
                response.bundle = bundle;
                response.features = features;
                response.value = value;
                response.layoutParams = layoutParams;
                return response;
            }
            case 6: {
                int end = b_2.S(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                int value = 0;
                FlagsHolder flagsHolder = null;
                int[] firstArray = null;
                int[] secondArray = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (65535 & header) {
                        case 1:
                            flagsHolder = (FlagsHolder) b_2.j(parcel, header, FlagsHolder.CREATOR);
                            break;
                        case 2:
                            firstFlag = b_2.x(parcel, header);
                            break;
                        case 3:
                            secondFlag = b_2.x(parcel, header);
                            break;
                        case 4:
                            // The value from b_2.C is used as the field's byte length. Zero means
                            // no array. Otherwise the cursor is set to the recorded start plus
                            // that length after createIntArray, so the next header is read from
                            // the end of the field whatever createIntArray consumed. For example,
                            // a field starting at position 100 with length 12 leaves the cursor at
                            // 112.
                            int firstSize = b_2.C(parcel, header);
                            int firstPosition = parcel.dataPosition();
                            if (firstSize == 0) {
                                firstArray = null;
                            } else {
                                int[] createdArray = parcel.createIntArray();
                                parcel.setDataPosition(firstPosition + firstSize);
                                firstArray = createdArray;
                            }
                            break;
                        case 5:
                            value = b_2.z(parcel, header);
                            break;
                        case 6:
                            // Handled the same way as field 4, so an absent or zero-length field
                            // leaves secondArray null.
                            int secondSize = b_2.C(parcel, header);
                            int secondPosition = parcel.dataPosition();
                            if (secondSize == 0) {
                                secondArray = null;
                            } else {
                                int[] createdArray = parcel.createIntArray();
                                parcel.setDataPosition(secondPosition + secondSize);
                                secondArray = createdArray;
                            }
                            break;
                        default:
                            b_2.L(parcel, header);
                            break;
                    }
                }
                b_2.p(parcel, end);
                // Arguments follow ids 1 to 6 in order, which puts value (id 5) between the two
                // arrays.
                return new LayoutParams(flagsHolder, firstFlag, secondFlag, firstArray, value, secondArray);
            }
            case 7: {
                int end = b_2.S(parcel);
                // When fields 6, 10 or 11 are absent, the shared defaults are kept, and
                // extraFeatures starts as the very same array object as the default features. When
                // field 7 is absent, a new empty Bundle is kept instead of null.
                Scope[] scopes = ConnectionOptions.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                FeatureInfo[] features = ConnectionOptions.DEFAULT_FEATURES;
                FeatureInfo[] extraFeatures = features;
                boolean firstFlag = false;
                boolean secondFlag = false;
                Account account = null;
                String label = null;
                IBinder binder = null;
                String name = null;
                int firstCode = 0;
                int secondCode = 0;
                int thirdCode = 0;
                int fourthCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (65535 & header) {
                        case 1:
                            firstCode = b_2.z(parcel, header);
                            break;
                        case 2:
                            secondCode = b_2.z(parcel, header);
                            break;
                        case 3:
                            thirdCode = b_2.z(parcel, header);
                            break;
                        case 4:
                            name = b_2.k(parcel, header);
                            break;
                        case 5:
                            binder = b_2.y(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) b_2.l(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = b_2.i(parcel, header);
                            break;
                        case 8:
                            account = (Account) b_2.j(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            features = (FeatureInfo[]) b_2.l(parcel, header, FeatureInfo.CREATOR);
                            break;
                        case 11:
                            extraFeatures = (FeatureInfo[]) b_2.l(parcel, header, FeatureInfo.CREATOR);
                            break;
                        case 12:
                            firstFlag = b_2.x(parcel, header);
                            break;
                        case 13:
                            fourthCode = b_2.z(parcel, header);
                            break;
                        case 14:
                            secondFlag = b_2.x(parcel, header);
                            break;
                        case 15:
                            label = b_2.k(parcel, header);
                            break;
                        default:
                            b_2.L(parcel, header);
                            break;
                    }
                }
                b_2.p(parcel, end);
                // Argument order is the same as the write order in writeHolderToParcel.
                return new ConnectionOptions(firstCode, secondCode, thirdCode, name, binder, scopes, extras, account, features, extraFeatures, firstFlag, fourthCode, secondFlag, label);
            }
            case 8:
                // From here on, each type reads its own fixed sequence, most of them by passing
                // the Parcel to a constructor.
                return new MetaHolder(parcel);
            case 9: {
                ArrayList list = new ArrayList();
                // TimeRange's class loader is passed so that list elements of that type can be
                // recreated.
                parcel.readList(list, TimeRange.class.getClassLoader());
                return new ItemList(list);
            }
            case 10: {
                // The read order is long, long, int, while the constructor takes the int first.
                long firstLong = parcel.readLong();
                long secondLong = parcel.readLong();
                int value = parcel.readInt();
                return new TimeRange(value, firstLong, secondLong);
            }
            case 11:
                return new DurationInfo(parcel);
            case 12:
                return new ConfigHolder(parcel);
            case 13:
                return new ExtraInfo(parcel);
            case 14:
                // Nothing is read from the parcel for this type.
                return new EmptyConfig();
            case 15:
                return new ParcelInfo(parcel);
            case 16:
                // Java evaluates arguments left to right, so the first long read becomes the first
                // argument.
                return new Interval(parcel.readLong(), parcel.readLong());
            case 17:
                return new BundleHolder(parcel);
            case 18:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 19: {
                // If the platform creator returns null, this case returns null too.
                MediaDescription mediaDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                if (mediaDescription != null) {
                    String id = android.support.v4.media.a_2.g(mediaDescription);
                    CharSequence firstText = android.support.v4.media.a_2.i(mediaDescription);
                    CharSequence secondText = android.support.v4.media.a_2.h(mediaDescription);
                    CharSequence thirdText = android.support.v4.media.a_2.c(mediaDescription);
                    Bitmap bitmap = android.support.v4.media.a_2.e(mediaDescription);
                    Uri uri = android.support.v4.media.a_2.f(mediaDescription);
                    Bundle extras = android.support.v4.media.a_2.d(mediaDescription);
                    if (extras != null) {
                        extras = android.support.v4.media.session.b_2.N(extras);
                    }
                    Uri mediaUri = null;
                    if (extras != null) {
                        mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    // a media URI kept in the extras is taken out of them; extras holding only the helper keys are dropped
                    if (mediaUri != null) {
                        // For example, extras holding just MEDIA_URI and NULL_BUNDLE_FLAG have
                        // size 2 and become null. Extras holding MEDIA_URI and one other key lose
                        // MEDIA_URI and keep the other key.
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    if (mediaUri == null) {
                        // Used only when the extras carried no media URI, so a URI stored in the
                        // extras takes precedence.
                        mediaUri = android.support.v4.media.b_2.a(mediaDescription);
                    }
                    MediaDescriptionCompat compat = new MediaDescriptionCompat(id, firstText, secondText, thirdText, bitmap, uri, extras, mediaUri);
                    compat.i = mediaDescription;
                    return compat;
                }
                return null;
            }
            case 20:
                return new MediaMetadataCompat(parcel);
            case 21: {
                // The int is read before the float but passed as the second argument.
                int readInt = parcel.readInt();
                float readFloat = parcel.readFloat();
                return new RatingCompat(readFloat, readInt);
            }
            case 22: {
                // The constructor consumes its part of the parcel first, so the trailing byte is
                // read after it. Any nonzero byte counts as true.
                androidx.appcompat.widget.T state = new androidx.appcompat.widget.T(parcel);
                state.a = parcel.readByte() != 0;
                return state;
            }
            case 23:
                return new androidx.fragment.app.b_2(parcel);
            case 24:
                return new androidx.fragment.app.c_2(parcel);
            case 25: {
                d0_2 info = new d0_2();
                // A string and then an int are read, with no field ids.
                info.a = parcel.readString();
                info.b = parcel.readInt();
                return info;
            }
            case 26: {
                j0_2 managerState = new j0_2();
                // These three are set before reading and then replaced by the reads below, so only
                // the values read from the parcel remain.
                managerState.e = null;
                managerState.f = new ArrayList<>();
                managerState.g = new ArrayList<>();
                // None of the reads that follow carry ids, so their order here is the whole format
                // and must match the order in which the parcel was written.
                managerState.a = parcel.createStringArrayList();
                managerState.b = parcel.createStringArrayList();
                managerState.c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                managerState.d = parcel.readInt();
                managerState.e = parcel.readString();
                managerState.f = parcel.createStringArrayList();
                managerState.g = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                managerState.h = parcel.createTypedArrayList(d0_2.CREATOR);
                return managerState;
            }
            case 27:
                return new o0_2(parcel);
            case 28: {
                // Each of the three s entries and the d_2 entry is read with its own class's
                // loader.
                com.google.android.material.datepicker.s firstEntry = (com.google.android.material.datepicker.s) parcel.readParcelable(com.google.android.material.datepicker.s.class.getClassLoader());
                com.google.android.material.datepicker.s secondEntry = (com.google.android.material.datepicker.s) parcel.readParcelable(com.google.android.material.datepicker.s.class.getClassLoader());
                com.google.android.material.datepicker.s thirdEntry = (com.google.android.material.datepicker.s) parcel.readParcelable(com.google.android.material.datepicker.s.class.getClassLoader());
                com.google.android.material.datepicker.d_2 otherEntry = (com.google.android.material.datepicker.d_2) parcel.readParcelable(com.google.android.material.datepicker.d_2.class.getClassLoader());
                int count = parcel.readInt();
                // The d_2 read fourth is passed as the third argument, and the third s entry is
                // passed as the fourth.
                return new com.google.android.material.datepicker.b_2(firstEntry, secondEntry, otherEntry, thirdEntry, count);
            }
            default:
                // Reached for any type outside 0 to 28, and reads a single long.
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must list the same types as createFromParcel, case for case, so that arrays match the
        // objects it builds. A new type needs a case in both switches.
        switch (this.type) {
            case 0:
                return new IndexedItems[i];
            case 1:
                return new PlaybackState[i];
            case 2:
                return new SignInResult[i];
            case 3:
                return new ParcelableExtras[i];
            case 4:
                return new FlagsHolder[i];
            case 5:
                return new ResponseData[i];
            case 6:
                return new LayoutParams[i];
            case 7:
                return new ConnectionOptions[i];
            case 8:
                return new MetaHolder[i];
            case 9:
                return new ItemList[i];
            case 10:
                return new TimeRange[i];
            case 11:
                return new DurationInfo[i];
            case 12:
                return new ConfigHolder[i];
            case 13:
                return new ExtraInfo[i];
            case 14:
                return new EmptyConfig[i];
            case 15:
                return new ParcelInfo[i];
            case 16:
                return new Interval[i];
            case 17:
                return new BundleHolder[i];
            case 18:
                return new MediaBrowserCompat$MediaItem[i];
            case 19:
                return new MediaDescriptionCompat[i];
            case 20:
                return new MediaMetadataCompat[i];
            case 21:
                return new RatingCompat[i];
            case 22:
                return new androidx.appcompat.widget.T[i];
            case 23:
                return new androidx.fragment.app.b_2[i];
            case 24:
                return new androidx.fragment.app.c_2[i];
            case 25:
                return new d0_2[i];
            case 26:
                return new j0_2[i];
            case 27:
                return new o0_2[i];
            case 28:
                return new com.google.android.material.datepicker.b_2[i];
            default:
                // Same default as createFromParcel, so an out-of-range type still produces an
                // array instead of failing.
                return new com.google.android.material.datepicker.d_2[i];
        }
    }
}
