/*
 * Rebuilds Android Parcelable objects from a Parcel for twenty-nine numbered kinds plus a fallback
 * kind, picking the kind by an integer fixed when the creator is constructed. createFromParcel
 * reads the bytes for that kind and calls the matching type's constructor, and newArray returns an
 * empty typed array for the same kind under the same numbering. Cases 0 to 8 either read plain
 * values in a fixed order or hand the Parcel to a constructor. Cases 9 onward walk a block of
 * tagged fields through the _Logs helpers, which take the Parcel and each field's header and move
 * the read position forward. Nested objects are read through their own types' CREATOR fields.
 */
package androidx.versionedparcelable;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.compose.animation.core.Animation;
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl$DoubleStateStateRecord;
import androidx.navigation.NavBackStackEntryState;

import coil.memory.MemoryCache$Key;
import coil.util._Logs;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.io.CloseableKt;

/**
 * The id is final, so one instance decodes and allocates arrays for a single kind for its whole
 * life. The two switches below must keep the same numbering so arrays match the objects produced.
 */
public final class ParcelImpl$1 implements Parcelable.Creator {
    /**
     * Values 0 to 28 pick a named case in both switches. Any other value, including negatives,
     * falls to the default case, which builds GoogleSignInAccount and its arrays.
     */
    public final int $r8$classId;

    /**
     * No range check is made here, so an out-of-range id is not rejected but treated as the
     * default kind.
     */
    public ParcelImpl$1(int i) {
        this.$r8$classId = i;
    }

    /**
     * Reads one object starting at the Parcel's current position, so the Parcel must already sit
     * at the start of the object; nothing here rewinds or searches. In the tagged cases the
     * position is left at the block's end, so consecutive objects or an enclosing object's fields
     * can be read next. A field absent from the data keeps the default set at the top of its case:
     * null for objects, 0 for numbers and false for booleans.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // These boxed tag numbers are created once per call and shared by cases 9, 11 and 12,
        // whose presentFields sets record which tags appeared. Case 12 boxes its sixth tag inline
        // instead.
        Integer id5 = 5;
        Integer id4 = 4;
        Integer id3 = 3;
        Integer id2 = 2;
        Integer id1 = 1;
        // Holds the optional Intent for case 1 and stays null when the presence flag is zero. The
        // other cases do not use it.
        Parcelable parcelable = null;
        // $r8$classId selects which Parcelable type this creator builds
        switch (this.$r8$classId) {
            // The whole Parcel goes to the ParcelImpl constructor, and reading is left entirely to
            // it.
            case 0:
                return new ParcelImpl(parcel);
            // ActivityResult layout is an int result code, then an int flag. A nonzero flag means
            // an Intent follows, read via Intent.CREATOR. Example: code -1 with flag 0 gives
            // ActivityResult(-1, null) and consumes just two ints.
            case 1: {
                int resultCode = parcel.readInt();
                if (parcel.readInt() != 0) {
                    parcelable = (Parcelable) Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(resultCode, (Intent) parcelable);
            }
            // The read order is the layout: IntentSender, optional Intent, then two ints. Each
            // readParcelable is given the class loader of the expected class.
            case 2: {
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The sender must be present, so it goes through CloseableKt.checkNotNull before
                // the cast. The Intent read next is not checked, and readParcelable may return
                // null for it.
                CloseableKt.checkNotNull(senderParcelable);
                IntentSender intentSender = (IntentSender) senderParcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // Java evaluates arguments left to right, so the first readInt fills the third
                // constructor parameter and the second fills the fourth. Swapping the two calls
                // would swap the two values.
                return new IntentSenderRequest(intentSender, intent, parcel.readInt(), parcel.readInt());
            }
            // Only the double is stored. The state object is built empty, and its next record is
            // then set to a fresh record holding the value, whereas cases 4 to 6 pass the value to
            // the constructor.
            case 3: {
                double value = parcel.readDouble();
                SnapshotMutableDoubleStateImpl doubleState = new ParcelableSnapshotMutableDoubleState();
                doubleState.next = new SnapshotMutableDoubleStateImpl$DoubleStateStateRecord(value);
                return doubleState;
            }
            // Cases 4 to 6 each read one primitive of the state's own width (float, int or long).
            // Reading a different width than was written would shift every later read from this
            // Parcel.
            case 4:
                return new ParcelableSnapshotMutableFloatState(parcel.readFloat());
            case 5:
                return new ParcelableSnapshotMutableIntState(parcel.readInt());
            case 6:
                return new ParcelableSnapshotMutableLongState(parcel.readLong());
            // The Parcel goes straight to the NavBackStackEntryState constructor, which does its
            // own reading.
            case 7:
                return new NavBackStackEntryState(parcel);
            // MemoryCache$Key layout is a key string, a count, then that many name/value string
            // pairs, and every string passes through CloseableKt.checkNotNull. Example: key "k",
            // count 2, pairs ("w","100") and ("h","50") give extras {w=100, h=50} in that order.
            case 8: {
                String key = parcel.readString();
                CloseableKt.checkNotNull(key);
                int size = parcel.readInt();
                // LinkedHashMap keeps pairs in the order read, and the count doubles as the
                // initial capacity. A count of 0 gives an empty map, while a negative count makes
                // the constructor throw IllegalArgumentException before any pair is read.
                Map extras = new LinkedHashMap(size);
                for (int i = 0; i < size; i++) {
                    String name = parcel.readString();
                    CloseableKt.checkNotNull(name);
                    String value = parcel.readString();
                    CloseableKt.checkNotNull(value);
                    // A repeated name overwrites its earlier value, so the map can hold fewer
                    // entries than the count even though all pairs are consumed.
                    extras.put(name, value);
                }
                return new MemoryCache$Key(key, extras);
            }
            // zzo has four tags: 1 an int, 2 a list of zzu, 3 an int and 4 a zzs. The set of tag
            // numbers seen goes to the constructor with the values, so a field whose tag was
            // absent differs from one sent with its default only by its place in this set.
            case 9: {
                zzs field4 = null;
                ArrayList field2 = null;
                int field1 = 0;
                int field3 = 0;
                // Returns a position, comparable with dataPosition, where this object's field
                // block ends. Both the loop and the check after it rely on this value.
                int end = _Logs.validateObjectHeader(parcel);
                // A HashSet keeps each tag number once, so a tag sent twice appears once here
                // while its variable keeps the last value read.
                HashSet presentFields = new HashSet();
                // read tagged fields until the object's end position
                while (parcel.dataPosition() < end) {
                    // Each field starts with an int header. Casting it to char keeps only the low
                    // 16 bits as the tag number, while the whole header, not just the tag, is
                    // passed to each reader.
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = _Logs.readInt(parcel, header);
                            presentFields.add(id1);
                            break;
                        case 2:
                            field2 = _Logs.createTypedList(parcel, header, zzu.CREATOR);
                            presentFields.add(id2);
                            break;
                        case 3:
                            field3 = _Logs.readInt(parcel, header);
                            presentFields.add(id3);
                            break;
                        case 4:
                            field4 = (zzs) _Logs.createParcelable(parcel, header, zzs.CREATOR);
                            presentFields.add(id4);
                            break;
                        default:
                            // Tags this kind does not know are skipped rather than rejected, so
                            // blocks carrying extra fields still decode. The skip has to consume
                            // the whole field, or the next header would be read from the middle of
                            // it.
                            _Logs.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // The loop stops only once dataPosition is at or past end, so inequality here
                // means a field reader ran beyond the block. The thrown exception carries the end
                // value and the Parcel.
                if (parcel.dataPosition() != end) {
                    throw new SafeParcelReader$ParseException(Animation.m("Overread allowed size end=", end), parcel);
                }
                // Constructor arguments are presentFields first, then tags 1 to 4 in order.
                return new zzo(presentFields, field1, field2, field3, field4);
            }
            // zzs has tag 1 as an int and tags 2 to 6 as string lists. No presence set is kept,
            // and ensureAtEnd is called at the end where cases 9, 11 and 12 compare dataPosition
            // with end inline.
            case 10: {
                int end = _Logs.validateObjectHeader(parcel);
                int field1 = 0;
                ArrayList field2 = null;
                ArrayList field3 = null;
                ArrayList field4 = null;
                ArrayList field5 = null;
                ArrayList field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = _Logs.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = _Logs.createStringList(parcel, header);
                            break;
                        case 3:
                            field3 = _Logs.createStringList(parcel, header);
                            break;
                        case 4:
                            field4 = _Logs.createStringList(parcel, header);
                            break;
                        case 5:
                            field5 = _Logs.createStringList(parcel, header);
                            break;
                        case 6:
                            field6 = _Logs.createStringList(parcel, header);
                            break;
                        default:
                            _Logs.skipUnknownField(parcel, header);
                            break;
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                return new zzs(field1, field2, field3, field4, field5, field6);
            }
            // zzu has tag 1 as an int, tag 2 as a zzw and tags 3 to 5 as strings. It tracks
            // presence as case 9 does, using the shared boxed ids 1 to 5.
            case 11: {
                int end = _Logs.validateObjectHeader(parcel);
                zzw field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                int field1 = 0;
                HashSet presentFields = new HashSet();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = _Logs.readInt(parcel, header);
                            presentFields.add(id1);
                            break;
                        case 2:
                            field2 = (zzw) _Logs.createParcelable(parcel, header, zzw.CREATOR);
                            presentFields.add(id2);
                            break;
                        case 3:
                            field3 = _Logs.createString(parcel, header);
                            presentFields.add(id3);
                            break;
                        case 4:
                            field4 = _Logs.createString(parcel, header);
                            presentFields.add(id4);
                            break;
                        case 5:
                            field5 = _Logs.createString(parcel, header);
                            presentFields.add(id5);
                            break;
                        default:
                            _Logs.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // This is the same overread test as case 9: it can only fire with the position
                // past end, since the loop exits at or beyond it.
                if (parcel.dataPosition() != end) {
                    throw new SafeParcelReader$ParseException(Animation.m("Overread allowed size end=", end), parcel);
                }
                return new zzu(presentFields, field1, field2, field3, field4, field5);
            }
            // zzw has tags 1 and 3 as ints, 2 as a string, 4 as a byte array, 5 as a PendingIntent
            // and 6 as a DeviceMetaData, with presence tracked for all six.
            case 12: {
                int end = _Logs.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                DeviceMetaData deviceMetaData = null;
                byte[] bytes = null;
                String field2 = null;
                int field1 = 0;
                int field3 = 0;
                HashSet presentFields = new HashSet();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = _Logs.readInt(parcel, header);
                            presentFields.add(id1);
                            break;
                        case 2:
                            field2 = _Logs.createString(parcel, header);
                            presentFields.add(id2);
                            break;
                        case 3:
                            field3 = _Logs.readInt(parcel, header);
                            presentFields.add(id3);
                            break;
                        case 4:
                            bytes = _Logs.createByteArray(parcel, header);
                            presentFields.add(id4);
                            break;
                        case 5:
                            pendingIntent = (PendingIntent) _Logs.createParcelable(parcel, header, PendingIntent.CREATOR);
                            presentFields.add(id5);
                            break;
                        case 6:
                            deviceMetaData = (DeviceMetaData) _Logs.createParcelable(parcel, header, DeviceMetaData.CREATOR);
                            // Autoboxing turns 6 into an Integer, and HashSet compares by value,
                            // so it sits in the set alongside the shared boxed ids 1 to 5.
                            presentFields.add(6);
                            break;
                        default:
                            _Logs.skipUnknownField(parcel, header);
                            break;
                    }
                }
                if (parcel.dataPosition() != end) {
                    throw new SafeParcelReader$ParseException(Animation.m("Overread allowed size end=", end), parcel);
                }
                // Arguments follow tag order, so the byte array sits between the tag-3 int and the
                // PendingIntent. Absent fields arrive as null or 0.
                return new zzw(presentFields, field1, field2, field3, bytes, pendingIntent, deviceMetaData);
            }
            // DeviceMetaData has tag 1 as an int, 2 as a boolean, 3 as a long and 4 as a boolean,
            // tested by the if chain below.
            case 13: {
                int end = _Logs.validateObjectHeader(parcel);
                int field1 = 0;
                long field3 = 0;
                boolean field2 = false;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = _Logs.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = _Logs.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = _Logs.readLong(parcel, header);
                    } else if (fieldId != 4) {
                        _Logs.skipUnknownField(parcel, header);
                    } else {
                        field4 = _Logs.readBoolean(parcel, header);
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                return new DeviceMetaData(field1, field2, field3, field4);
            }
            // AuthorizationRequest reads nine tags. Tag 1 is a Scope list and tag 5 an Account,
            // each built through its CREATOR, and the constructor takes all nine in tag order.
            case 14: {
                int end = _Logs.validateObjectHeader(parcel);
                String field2 = null;
                String field6 = null;
                String field7 = null;
                Account account = null;
                ArrayList scopes = null;
                Bundle bundle = null;
                boolean field3 = false;
                boolean field4 = false;
                boolean field8 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            scopes = _Logs.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 2:
                            field2 = _Logs.createString(parcel, header);
                            break;
                        case 3:
                            field3 = _Logs.readBoolean(parcel, header);
                            break;
                        case 4:
                            field4 = _Logs.readBoolean(parcel, header);
                            break;
                        case 5:
                            account = (Account) _Logs.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 6:
                            field6 = _Logs.createString(parcel, header);
                            break;
                        case 7:
                            field7 = _Logs.createString(parcel, header);
                            break;
                        case 8:
                            field8 = _Logs.readBoolean(parcel, header);
                            break;
                        case 9:
                            bundle = _Logs.createBundle(parcel, header);
                            break;
                        default:
                            _Logs.skipUnknownField(parcel, header);
                            break;
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                // No presence set is kept, so an absent boolean reaches the constructor as false
                // and an absent object as null. Either looks the same as a field sent with that
                // default.
                return new AuthorizationRequest(scopes, field2, field3, field4, account, field6, field7, field8, bundle);
            }
            // AuthorizationResult has tags 1 to 3 as strings, 4 as a string list, 5 as a
            // GoogleSignInAccount and 6 as a PendingIntent, passed in tag order.
            case 15: {
                int end = _Logs.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                ArrayList field4 = null;
                GoogleSignInAccount googleSignInAccount = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = _Logs.createString(parcel, header);
                            break;
                        case 2:
                            field2 = _Logs.createString(parcel, header);
                            break;
                        case 3:
                            field3 = _Logs.createString(parcel, header);
                            break;
                        case 4:
                            field4 = _Logs.createStringList(parcel, header);
                            break;
                        case 5:
                            googleSignInAccount = (GoogleSignInAccount) _Logs.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        case 6:
                            pendingIntent = (PendingIntent) _Logs.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        default:
                            _Logs.skipUnknownField(parcel, header);
                            break;
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                return new AuthorizationResult(field1, field2, field3, field4, googleSignInAccount, pendingIntent);
            }
            // BeginSignInResult carries only tag 1, a PendingIntent. Other tags are skipped, and
            // with no tag 1 the result holds null.
            case 16: {
                int end = _Logs.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        _Logs.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) _Logs.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                return new BeginSignInResult(pendingIntent);
            }
            // Only tag 1 is read. Without it the result is GetPhoneNumberHintIntentRequest(0), and
            // a repeated tag 1 leaves the last value.
            case 17: {
                int end = _Logs.validateObjectHeader(parcel);
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        _Logs.skipUnknownField(parcel, header);
                    } else {
                        field1 = _Logs.readInt(parcel, header);
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                return new GetPhoneNumberHintIntentRequest(field1);
            }
            // GetSignInIntentRequest has tags 1 to 4 as strings, 5 as a boolean and 6 as an int.
            // The constructor takes them in tag order, whatever order the locals are declared in.
            case 18: {
                int end = _Logs.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                int field6 = 0;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = _Logs.createString(parcel, header);
                            break;
                        case 2:
                            field2 = _Logs.createString(parcel, header);
                            break;
                        case 3:
                            field3 = _Logs.createString(parcel, header);
                            break;
                        case 4:
                            field4 = _Logs.createString(parcel, header);
                            break;
                        case 5:
                            field5 = _Logs.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = _Logs.readInt(parcel, header);
                            break;
                        default:
                            _Logs.skipUnknownField(parcel, header);
                            break;
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                return new GetSignInIntentRequest(field1, field2, field3, field4, field5, field6);
            }
            // SaveAccountLinkingTokenRequest has tag 1 as a PendingIntent, tags 2, 3 and 5 as
            // strings, 4 as a string list and 6 as an int, passed in tag order.
            case 19: {
                int end = _Logs.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field5 = null;
                int field6 = 0;
                ArrayList field4 = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            pendingIntent = (PendingIntent) _Logs.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 2:
                            field2 = _Logs.createString(parcel, header);
                            break;
                        case 3:
                            field3 = _Logs.createString(parcel, header);
                            break;
                        case 4:
                            field4 = _Logs.createStringList(parcel, header);
                            break;
                        case 5:
                            field5 = _Logs.createString(parcel, header);
                            break;
                        case 6:
                            field6 = _Logs.readInt(parcel, header);
                            break;
                        default:
                            _Logs.skipUnknownField(parcel, header);
                            break;
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                return new SaveAccountLinkingTokenRequest(pendingIntent, field2, field3, field4, field5, field6);
            }
            // Same single-tag layout as case 16, with the PendingIntent placed in
            // SaveAccountLinkingTokenResult.
            case 20: {
                int end = _Logs.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        _Logs.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) _Logs.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                return new SaveAccountLinkingTokenResult(pendingIntent);
            }
            // SavePasswordRequest has tag 1 as a nested SignInPassword read through
            // SignInPassword.CREATOR, tag 2 as a string and tag 3 as an int.
            case 21: {
                int end = _Logs.validateObjectHeader(parcel);
                SignInPassword signInPassword = null;
                String field2 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        signInPassword = (SignInPassword) _Logs.createParcelable(parcel, header, SignInPassword.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = _Logs.createString(parcel, header);
                    } else if (fieldId != 3) {
                        _Logs.skipUnknownField(parcel, header);
                    } else {
                        field3 = _Logs.readInt(parcel, header);
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                return new SavePasswordRequest(signInPassword, field2, field3);
            }
            // Same single-tag layout as cases 16 and 20, building SavePasswordResult.
            case 22: {
                int end = _Logs.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        _Logs.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) _Logs.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                return new SavePasswordResult(pendingIntent);
            }
            // SignInCredential has tags 1 to 4 and 6 to 8 as strings, 5 as a Uri and 9 as a
            // PublicKeyCredential. The credential is declared first but passed last, matching its
            // tag.
            case 23: {
                int end = _Logs.validateObjectHeader(parcel);
                PublicKeyCredential publicKeyCredential = null;
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                Uri uri = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = _Logs.createString(parcel, header);
                            break;
                        case 2:
                            field2 = _Logs.createString(parcel, header);
                            break;
                        case 3:
                            field3 = _Logs.createString(parcel, header);
                            break;
                        case 4:
                            field4 = _Logs.createString(parcel, header);
                            break;
                        case 5:
                            uri = (Uri) _Logs.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            field6 = _Logs.createString(parcel, header);
                            break;
                        case 7:
                            field7 = _Logs.createString(parcel, header);
                            break;
                        case 8:
                            field8 = _Logs.createString(parcel, header);
                            break;
                        case 9:
                            publicKeyCredential = (PublicKeyCredential) _Logs.createParcelable(parcel, header, PublicKeyCredential.CREATOR);
                            break;
                        default:
                            _Logs.skipUnknownField(parcel, header);
                            break;
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                return new SignInCredential(field1, field2, field3, field4, uri, field6, field7, field8, publicKeyCredential);
            }
            // SignInPassword has two string tags and skips anything else, so an empty block yields
            // both fields null.
            case 24: {
                int end = _Logs.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = _Logs.createString(parcel, header);
                    } else if (fieldId != 2) {
                        _Logs.skipUnknownField(parcel, header);
                    } else {
                        field2 = _Logs.createString(parcel, header);
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                return new SignInPassword(field1, field2);
            }
            // ProxyRequest tags are not contiguous: 1 is a string, 2 an int, 3 a long, 4 a byte
            // array, 5 a Bundle and 1000 an int. A header whose low 16 bits equal 1000 casts to
            // char 1000 whatever its high bits hold.
            case 25: {
                int end = _Logs.validateObjectHeader(parcel);
                String field1 = null;
                Bundle bundle = null;
                byte[] bytes = null;
                long field3 = 0;
                int field2 = 0;
                // The tag-1000 value is passed as the first constructor argument, ahead of tags 1
                // to 5.
                int field1000 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = _Logs.createString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = _Logs.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = _Logs.readLong(parcel, header);
                    } else if (fieldId == 4) {
                        bytes = _Logs.createByteArray(parcel, header);
                    } else if (fieldId != 5) {
                        if (fieldId != 1000) {
                            _Logs.skipUnknownField(parcel, header);
                        } else {
                            field1000 = _Logs.readInt(parcel, header);
                        }
                    } else {
                        bundle = _Logs.createBundle(parcel, header);
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                return new ProxyRequest(field1000, field1, field2, field3, bytes, bundle);
            }
            // ProxyResponse has tag 1 as an int, 2 a PendingIntent, 3 an int, 4 a Bundle, 5 a byte
            // array and 1000 an int. Tags 4 and 5 carry the opposite types from case 25.
            case 26: {
                int end = _Logs.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                Bundle bundle = null;
                byte[] bytes = null;
                int field1 = 0;
                int field3 = 0;
                int field1000 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = _Logs.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        pendingIntent = (PendingIntent) _Logs.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = _Logs.readInt(parcel, header);
                    } else if (fieldId == 4) {
                        bundle = _Logs.createBundle(parcel, header);
                    } else if (fieldId != 5) {
                        if (fieldId != 1000) {
                            _Logs.skipUnknownField(parcel, header);
                        } else {
                            field1000 = _Logs.readInt(parcel, header);
                        }
                    } else {
                        bytes = _Logs.createByteArray(parcel, header);
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                // As in case 25, the tag-1000 value leads the arguments.
                return new ProxyResponse(field1000, field1, pendingIntent, field3, bundle, bytes);
            }
            // GoogleSignInOptionsExtensionParcelable has tags 1 and 2 as ints and tag 3 as a
            // Bundle. The constructor takes the two ints before the Bundle.
            case 27: {
                int end = _Logs.validateObjectHeader(parcel);
                int field1 = 0;
                Bundle bundle = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = _Logs.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = _Logs.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        _Logs.skipUnknownField(parcel, header);
                    } else {
                        bundle = _Logs.createBundle(parcel, header);
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(field1, field2, bundle);
            }
            // SignInConfiguration reads only tags 2 and 5; tag 1, tags 3 and 4, and any others are
            // skipped.
            case 28: {
                int end = _Logs.validateObjectHeader(parcel);
                String field2 = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = _Logs.createString(parcel, header);
                    } else if (fieldId != 5) {
                        _Logs.skipUnknownField(parcel, header);
                    } else {
                        googleSignInOptions = (GoogleSignInOptions) _Logs.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                // An absent tag 2 leaves the string null, and an absent tag 5 leaves the
                // GoogleSignInOptions null.
                return new SignInConfiguration(field2, googleSignInOptions);
            }
            // Any id other than 0 to 28 lands here and decodes GoogleSignInAccount. Tag 1 is an
            // int; tags 2 to 5, 7, 9, 11 and 12 are strings; 6 is a Uri, 8 a long and 10 a Scope
            // list.
            default: {
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                int field1 = 0;
                long field8 = 0;
                int end = _Logs.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = _Logs.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = _Logs.createString(parcel, header);
                            break;
                        case 3:
                            field3 = _Logs.createString(parcel, header);
                            break;
                        case 4:
                            field4 = _Logs.createString(parcel, header);
                            break;
                        case 5:
                            field5 = _Logs.createString(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) _Logs.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = _Logs.createString(parcel, header);
                            break;
                        case 8:
                            field8 = _Logs.readLong(parcel, header);
                            break;
                        case 9:
                            field9 = _Logs.createString(parcel, header);
                            break;
                        case 10:
                            scopes = _Logs.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = _Logs.createString(parcel, header);
                            break;
                        case 12:
                            field12 = _Logs.createString(parcel, header);
                            break;
                        default:
                            _Logs.skipUnknownField(parcel, header);
                            break;
                    }
                }
                _Logs.ensureAtEnd(parcel, end);
                // Arguments follow tag order 1 to 12. An absent tag 8 passes 0 as the long, and an
                // absent Scope list passes null.
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
        }
    }

    /**
     * Allocates an array of i null slots whose element type matches this id. A negative i makes
     * Java throw NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Each case returns the array type of the object that createFromParcel builds for the same
        // number.
        switch (this.$r8$classId) {
            case 0:
                return new ParcelImpl[i];
            case 1:
                return new ActivityResult[i];
            case 2:
                return new IntentSenderRequest[i];
            case 3:
                return new ParcelableSnapshotMutableDoubleState[i];
            case 4:
                return new ParcelableSnapshotMutableFloatState[i];
            case 5:
                return new ParcelableSnapshotMutableIntState[i];
            case 6:
                return new ParcelableSnapshotMutableLongState[i];
            case 7:
                return new NavBackStackEntryState[i];
            case 8:
                return new MemoryCache$Key[i];
            case 9:
                return new zzo[i];
            case 10:
                return new zzs[i];
            case 11:
                return new zzu[i];
            case 12:
                return new zzw[i];
            case 13:
                return new DeviceMetaData[i];
            case 14:
                return new AuthorizationRequest[i];
            case 15:
                return new AuthorizationResult[i];
            case 16:
                return new BeginSignInResult[i];
            case 17:
                return new GetPhoneNumberHintIntentRequest[i];
            case 18:
                return new GetSignInIntentRequest[i];
            case 19:
                return new SaveAccountLinkingTokenRequest[i];
            case 20:
                return new SaveAccountLinkingTokenResult[i];
            case 21:
                return new SavePasswordRequest[i];
            case 22:
                return new SavePasswordResult[i];
            case 23:
                return new SignInCredential[i];
            case 24:
                return new SignInPassword[i];
            case 25:
                return new ProxyRequest[i];
            case 26:
                return new ProxyResponse[i];
            case 27:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 28:
                return new SignInConfiguration[i];
            // As in createFromParcel, every id outside 0 to 28 maps to GoogleSignInAccount.
            default:
                return new GoogleSignInAccount[i];
        }
    }
}
