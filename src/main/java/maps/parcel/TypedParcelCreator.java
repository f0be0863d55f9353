package maps.parcel;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.view.View;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import client.ClientInfo;

import dynamic.WrappedObject;
import dynamic.WrapperSupport;

import locationapi.LastLocationQuery;
import locationapi.ProviderStatus;
import locationapi.SettingsCheckRequest;
import locationapi.SettingsCheckResult;
import locationapi.SettingsStates;

import locationinternal.CallerIdentity;
import locationinternal.LocationUpdateData;
import locationinternal.StatusResult;
import locationinternal.UpdateRegistration;
import locationinternal.WrappedLocationRequest;

import mapmodel.ImageDescriptor;
import mapmodel.LineCap;
import mapmodel.MarkerSettings;
import mapmodel.PatternEntry;
import mapmodel.PolygonSettings;
import mapmodel.PolylineSettings;
import app.polyline.PolylineStyle;
import mapmodel.StampImage;
import app.polyline.StrokeColor;

import maputil.ByteFlags;

import parcelutil.ParcelReader;

import records.DeviceRecord;
import records.SizeRecord;
import records.VersionEntry;

public final class TypedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                int end = ParcelReader.readObjectHeader(parcel);
                String name = null;
                long longValue = -1;
                int intValue = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        name = ParcelReader.readString(parcel, header);
                    } else if (field == 2) {
                        intValue = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        longValue = ParcelReader.readLong(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new VersionedName(intValue, longValue, name);
            }
            case 1: {
                int end = ParcelReader.readObjectHeader(parcel);
                String name = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                IBinder binder = null;
                boolean fourthFlag = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            name = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 2: {
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 3: {
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 4: {
                            binder = ParcelReader.readBinder(parcel, header);
                            break;
                        }
                        case 5: {
                            thirdFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 6: {
                            fourthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new BinderFlagsRequest(name, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
            }
            case 2: {
                int end = ParcelReader.readObjectHeader(parcel);
                String text = null;
                int intValue1 = 0;
                int intValue2 = 0;
                boolean flag = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        flag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 2) {
                        text = ParcelReader.readString(parcel, header);
                    } else if (field == 3) {
                        intValue1 = ParcelReader.readInt(parcel, header);
                    } else if (field == 4) {
                        intValue2 = ParcelReader.readInt(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new CodedMessage(intValue1, intValue2, text, flag);
            }
            case 3: {
                int end = ParcelReader.readObjectHeader(parcel);
                String name = null;
                IBinder binder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        name = ParcelReader.readString(parcel, header);
                    } else if (field == '\u0002') {
                        binder = ParcelReader.readBinder(parcel, header);
                    } else if (field == '\u0003') {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u0004') {
                        secondFlag = ParcelReader.readBoolean(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new BinderQuery(name, binder, firstFlag, secondFlag);
            }
            case 4: {
                int end = ParcelReader.readObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                IBinder binder = null;
                IBinder secondBinder = null;
                String name = null;
                int intValue = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        intValue = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0002') {
                        binder = ParcelReader.readBinder(parcel, header);
                    } else if (field == '\u0003') {
                        secondBinder = ParcelReader.readBinder(parcel, header);
                    } else if (field == '\u0004') {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field == '\u0006') {
                        name = ParcelReader.readString(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new UpdateRegistration(intValue, binder, secondBinder, pendingIntent, name);
            }
            case 5: {
                int end = ParcelReader.readObjectHeader(parcel);
                LocationRequest locationRequest = null;
                ArrayList<ClientInfo> arrayList = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                long longValue = Long.MAX_VALUE;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        locationRequest = (LocationRequest) ParcelReader.readParcelable(parcel, header, LocationRequest.CREATOR);
                    } else if (field == '\u0005') {
                        arrayList = ParcelReader.readTypedList(parcel, header, ClientInfo.CREATOR);
                    } else if (field == '\b') {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\t') {
                        secondFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u000b') {
                        thirdFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\f') {
                        fourthFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\r') {  // read and discarded
                        ParcelReader.readString(parcel, header);
                    } else if (field == '\u000e') {
                        longValue = ParcelReader.readLong(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new WrappedLocationRequest(locationRequest, arrayList, firstFlag, secondFlag, thirdFlag, fourthFlag, longValue);
            }
            case 6: {
                int end = ParcelReader.readObjectHeader(parcel);
                int intValue3 = 1;
                WrappedLocationRequest locationRequest2 = null;
                IBinder binder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent2 = null;
                IBinder thirdBinder = null;
                String name = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            intValue3 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            locationRequest2 = (WrappedLocationRequest) ParcelReader.readParcelable(parcel, header, WrappedLocationRequest.CREATOR);
                            break;
                        }
                        case 3: {
                            binder = ParcelReader.readBinder(parcel, header);
                            break;
                        }
                        case 4: {
                            pendingIntent2 = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 5: {
                            secondBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        }
                        case 6: {
                            thirdBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        }
                        case 8: {
                            name = ParcelReader.readString(parcel, header);
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new LocationUpdateData(intValue3, locationRequest2, binder, secondBinder, pendingIntent2, thirdBinder, name);
            }
            case 7: {
                int end = ParcelReader.readObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                ArrayList<VersionedName> arrayList2 = null;
                CallerIdentity clientIdentity = null;
                int intValue4 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        intValue4 = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0003') {
                        firstText = ParcelReader.readString(parcel, header);
                    } else if (field == '\u0004') {
                        secondText = ParcelReader.readString(parcel, header);
                    } else if (field == '\u0006') {
                        thirdText = ParcelReader.readString(parcel, header);
                    } else if (field == '\u0007') {
                        clientIdentity = (CallerIdentity) ParcelReader.readParcelable(parcel, header, CallerIdentity.CREATOR);
                    } else if (field != '\b') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        arrayList2 = ParcelReader.readTypedList(parcel, header, VersionedName.CREATOR);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new CallerIdentity(intValue4, firstText, secondText, thirdText, arrayList2, clientIdentity);
            }
            case 8: {
                int end = ParcelReader.readObjectHeader(parcel);
                Status status = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            status = (Status) ParcelReader.readParcelable(parcel, header, Status.CREATOR);
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new StatusResult(status);
            }
            case 9: {
                int end = ParcelReader.readObjectHeader(parcel);
                long longValue2 = Long.MAX_VALUE;
                int intValue5 = 0;
                CallerIdentity clientIdentity2 = null;
                boolean flag = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        longValue2 = ParcelReader.readLong(parcel, header);
                    } else if (field == '\u0002') {
                        intValue5 = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0003') {
                        flag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u0005') {
                        clientIdentity2 = (CallerIdentity) ParcelReader.readParcelable(parcel, header, CallerIdentity.CREATOR);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new LastLocationQuery(longValue2, intValue5, flag, clientIdentity2);
            }
            case 10: {
                int end = ParcelReader.readObjectHeader(parcel);
                int intValue6 = 1000;
                int intValue7 = 1;
                int intValue8 = 1;
                long longValue3 = 0;
                ProviderStatus[] locationAvailabilityArr = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        intValue7 = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0002') {
                        intValue8 = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0003') {
                        longValue3 = ParcelReader.readLong(parcel, header);
                    } else if (field == '\u0004') {
                        intValue6 = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0005') {
                        locationAvailabilityArr = (ProviderStatus[]) ParcelReader.readTypedArray(parcel, header, ProviderStatus.CREATOR);
                    } else if (field == '\u0006') {
                        ParcelReader.readBoolean(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new LocationAvailability(intValue6, intValue7, intValue8, longValue3, locationAvailabilityArr);
            }
            case 11: {
                int end = ParcelReader.readObjectHeader(parcel);
                WorkSource workSource = new WorkSource();
                CallerIdentity clientIdentity3 = null;
                long interval = 600000;
                long updateDelay = 0;
                long fastestInterval = 3600000;
                int intValue9 = 102;
                int intValue10 = Integer.MAX_VALUE;
                float floatValue = 0.0f;
                boolean flag = false;
                long minWaitTime = Long.MAX_VALUE;
                long expirationTime = Long.MAX_VALUE;
                long durationLimit = -1;
                int smallestDisplacement = 0;
                int intValue11 = 0;
                boolean extraFlag = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            intValue9 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            fastestInterval = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 3: {
                            interval = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 5: {
                            expirationTime = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 6: {
                            intValue10 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 7: {
                            floatValue = ParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 8: {
                            updateDelay = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 9: {
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 10: {
                            minWaitTime = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 11: {
                            durationLimit = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 12: {
                            smallestDisplacement = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 13: {
                            intValue11 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 15: {
                            extraFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 16: {
                            workSource = (WorkSource) ParcelReader.readParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        }
                        case 17: {
                            clientIdentity3 = (CallerIdentity) ParcelReader.readParcelable(parcel, header, CallerIdentity.CREATOR);
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new LocationRequest(intValue9, fastestInterval, interval, updateDelay, expirationTime, minWaitTime, intValue10, floatValue, flag, durationLimit, smallestDisplacement, intValue11, extraFlag, workSource, clientIdentity3);
            }
            case 12: {
                int end = ParcelReader.readObjectHeader(parcel);
                List<Location> locations = LocationResult.EMPTY_LOCATIONS;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            locations = ParcelReader.readTypedList(parcel, header, Location.CREATOR);
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new LocationResult(locations);
            }
            case 13: {
                int end = ParcelReader.readObjectHeader(parcel);
                ArrayList<LocationRequest> requests = null;
                boolean secondFlag = false;
                boolean firstFlag = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        requests = ParcelReader.readTypedList(parcel, header, LocationRequest.CREATOR);
                    } else if (field == '\u0002') {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u0003') {
                        secondFlag = ParcelReader.readBoolean(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new SettingsCheckRequest(requests, firstFlag, secondFlag);
            }
            case 14: {
                int end = ParcelReader.readObjectHeader(parcel);
                Status status = null;
                SettingsStates locationSettingsStates = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        status = (Status) ParcelReader.readParcelable(parcel, header, Status.CREATOR);
                    } else if (field == '\u0002') {
                        locationSettingsStates = (SettingsStates) ParcelReader.readParcelable(parcel, header, SettingsStates.CREATOR);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new SettingsCheckResult(status, locationSettingsStates);
            }
            case 15: {
                int end = ParcelReader.readObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u0002') {
                        secondFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u0003') {
                        thirdFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u0004') {
                        fourthFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u0005') {
                        fifthFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (field != '\u0006') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        sixthFlag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new SettingsStates(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag);
            }
            case 16: {
                int end = ParcelReader.readObjectHeader(parcel);
                int intValue12 = 1;
                int intValue13 = 1;
                long longValue4 = -1;
                long longValue5 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        intValue12 = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0002') {
                        intValue13 = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0003') {
                        longValue4 = ParcelReader.readLong(parcel, header);
                    } else if (field == '\u0004') {
                        longValue5 = ParcelReader.readLong(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new ProviderStatus(intValue12, intValue13, longValue4, longValue5);
            }
            case 17: {
                int end = ParcelReader.readObjectHeader(parcel);
                LatLng target = null;
                float bearing = 0.0f;
                float zoom = 0.0f;
                float tilt = 0.0f;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        target = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (field == '\u0003') {
                        zoom = ParcelReader.readFloat(parcel, header);
                    } else if (field == '\u0004') {
                        tilt = ParcelReader.readFloat(parcel, header);
                    } else if (field != '\u0005') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        bearing = ParcelReader.readFloat(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new CameraPosition(target, zoom, tilt, bearing);
            }
            case 18: {
                int end = ParcelReader.readObjectHeader(parcel);
                StampImage stampStyle = null;
                float width = 0.0f;
                int pattern = 0;
                int color = 0;
                boolean spanStyle = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        width = ParcelReader.readFloat(parcel, header);
                    } else if (field == '\u0003') {
                        pattern = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0004') {
                        color = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0005') {
                        spanStyle = ParcelReader.readBoolean(parcel, header);
                    } else if (field != '\u0006') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        stampStyle = (StampImage) ParcelReader.readParcelable(parcel, header, StampImage.CREATOR);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new StrokeColor(width, pattern, color, spanStyle, stampStyle);
            }
            case 19: {
                int end = ParcelReader.readObjectHeader(parcel);
                StrokeColor strokeColor = null;
                double radius = 0.0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        strokeColor = (StrokeColor) ParcelReader.readParcelable(parcel, header, StrokeColor.CREATOR);
                    } else if (field != '\u0003') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        ParcelReader.checkFieldSize(parcel, header, 8);
                        radius = parcel.readDouble();
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new PolylineStyle(strokeColor, radius);
            }
            case 20: {
                Float scale = null;
                int type = 0;
                int end = ParcelReader.readObjectHeader(parcel);
                IBinder image = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        type = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        image = ParcelReader.readBinder(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        scale = ParcelReader.readFloatObject(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                ImageDescriptor descriptor;
                if (image == null) {
                    descriptor = null;
                } else {
                    WrappedObject asInterface = WrapperSupport.fromBinder(image);
                    descriptor = new ImageDescriptor(asInterface);
                }
                return new LineCap(type, descriptor, scale);
            }
            case 21: {
                int end = ParcelReader.readObjectHeader(parcel);
                LatLng latLng = null;
                LatLng latLng2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        latLng = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (field != '\u0003') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        latLng2 = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new LatLngBounds(latLng, latLng2);
            }
            case 22: {
                int end = ParcelReader.readObjectHeader(parcel);
                double latitude = 0.0;
                double longitude = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        ParcelReader.checkFieldSize(parcel, header, 8);
                        latitude = parcel.readDouble();
                    } else if (field != '\u0003') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        ParcelReader.checkFieldSize(parcel, header, 8);
                        longitude = parcel.readDouble();
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new LatLng(latitude, longitude);
            }
            case 23: {
                int end = ParcelReader.readObjectHeader(parcel);
                LatLng position = null;
                String title = null;
                String snippet = null;
                IBinder image = null;
                IBinder image2 = null;
                String description = null;
                float anchorX = 0.0f;
                float anchorY = 0.0f;
                boolean draggable = false;
                boolean visible = false;
                boolean flat = false;
                float rotation = 0.0f;
                float infoAnchorX = 0.5f;
                float infoAnchorY = 0.0f;
                float opacity = 1.0f;
                float zIndex = 0.0f;
                int markerType = 0;
                int viewMode = 0;
                float alpha = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            position = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 3: {
                            title = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 4: {
                            snippet = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 5: {
                            image = ParcelReader.readBinder(parcel, header);
                            break;
                        }
                        case 6: {
                            anchorX = ParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 7: {
                            anchorY = ParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case '\b': {
                            draggable = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\t': {
                            visible = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\n': {
                            flat = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 11: {
                            rotation = ParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case '\f': {
                            infoAnchorX = ParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case '\r': {
                            infoAnchorY = ParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 14: {
                            opacity = ParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 15: {
                            zIndex = ParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 17: {
                            markerType = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 18: {
                            image2 = ParcelReader.readBinder(parcel, header);
                            break;
                        }
                        case 19: {
                            viewMode = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 20: {
                            description = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 21: {
                            alpha = ParcelReader.readFloat(parcel, header);
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                MarkerSettings markerOptions = new MarkerSettings(0);
                markerOptions.anchorX = 0.5f;
                markerOptions.anchorY = 1.0f;
                markerOptions.visible = true;
                markerOptions.flat = false;
                markerOptions.rotation = 0.0f;
                markerOptions.infoAnchorX = 0.5f;
                markerOptions.infoAnchorY = 0.0f;
                markerOptions.opacity = 1.0f;
                markerOptions.markerType = 0;
                markerOptions.position = position;
                markerOptions.title = title;
                markerOptions.snippet = snippet;
                if (image == null) {
                    markerOptions.icon = null;
                } else {
                    markerOptions.icon = new ImageDescriptor(WrapperSupport.fromBinder(image));
                }
                markerOptions.anchorX = anchorX;
                markerOptions.anchorY = anchorY;
                markerOptions.draggable = draggable;
                markerOptions.visible = visible;
                markerOptions.flat = flat;
                markerOptions.rotation = rotation;
                markerOptions.infoAnchorX = infoAnchorX;
                markerOptions.infoAnchorY = infoAnchorY;
                markerOptions.opacity = opacity;
                markerOptions.zIndex = zIndex;
                markerOptions.viewMode = viewMode;
                markerOptions.markerType = markerType;
                WrappedObject asInterface = WrapperSupport.fromBinder(image2);
                markerOptions.iconView = asInterface == null ? null : (View) WrapperSupport.unwrap(asInterface);
                markerOptions.description = description;
                markerOptions.alpha = alpha;
                return markerOptions;
            }
            case 24: {
                int end = ParcelReader.readObjectHeader(parcel);
                int color2 = 0;
                Float length = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        color2 = ParcelReader.readInt(parcel, header);
                    } else if (field != '\u0003') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        length = ParcelReader.readFloatObject(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new PatternEntry(color2, length);
            }
            case 25: {
                int end = ParcelReader.readObjectHeader(parcel);
                ArrayList<LatLng> points = null;
                ArrayList list = new ArrayList();
                float width2 = 0.0f;
                int color3 = 0;
                int fillColor = 0;
                float zIndex = 0.0f;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                int startCap = 0;
                ArrayList<PatternEntry> patterns = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        points = ParcelReader.readTypedList(parcel, header, LatLng.CREATOR);
                    } else if (field == '\u0003') {
                        ClassLoader classLoader = TypedParcelCreator.class.getClassLoader();

                        // an empty field leaves the list as it is
                        int size = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            parcel.readList(list, classLoader);
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (field == '\u0004') {
                        width2 = ParcelReader.readFloat(parcel, header);
                    } else if (field == '\u0005') {
                        color3 = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0006') {
                        fillColor = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0007') {
                        zIndex = ParcelReader.readFloat(parcel, header);
                    } else if (field == '\b') {
                        visible = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\t') {
                        geodesic = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\n') {
                        clickable = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u000b') {
                        startCap = ParcelReader.readInt(parcel, header);
                    } else if (field != '\f') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        patterns = ParcelReader.readTypedList(parcel, header, PatternEntry.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new PolygonSettings(points, list, width2, color3, fillColor, zIndex, visible, geodesic, clickable, startCap, patterns);
            }
            case 26: {
                int end = ParcelReader.readObjectHeader(parcel);
                ArrayList<LatLng> points = null;
                float width3 = 0.0f;
                int color4 = 0;
                float zIndex2 = 0.0f;
                boolean visible2 = false;
                boolean clickable2 = false;
                boolean geodesic2 = false;
                LineCap startCap = null;
                LineCap endCap = null;
                int jointType = 0;
                ArrayList<PatternEntry> spans = null;
                ArrayList<PolylineStyle> styles = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        points = ParcelReader.readTypedList(parcel, header, LatLng.CREATOR);
                    } else if (field == '\u0003') {
                        width3 = ParcelReader.readFloat(parcel, header);
                    } else if (field == '\u0004') {
                        color4 = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0005') {
                        zIndex2 = ParcelReader.readFloat(parcel, header);
                    } else if (field == '\u0006') {
                        visible2 = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u0007') {
                        clickable2 = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\b') {
                        geodesic2 = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\t') {
                        startCap = (LineCap) ParcelReader.readParcelable(parcel, header, LineCap.CREATOR);
                    } else if (field == '\n') {
                        endCap = (LineCap) ParcelReader.readParcelable(parcel, header, LineCap.CREATOR);
                    } else if (field == '\u000b') {
                        jointType = ParcelReader.readInt(parcel, header);
                    } else if (field == '\f') {
                        spans = ParcelReader.readTypedList(parcel, header, PatternEntry.CREATOR);
                    } else if (field != '\r') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        styles = ParcelReader.readTypedList(parcel, header, PolylineStyle.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new PolylineSettings(points, width3, color4, zIndex2, visible2, clickable2, geodesic2, startCap, endCap, jointType, spans, styles);
            }
            case 27: {
                int end = ParcelReader.readObjectHeader(parcel);
                IBinder image = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        image = ParcelReader.readBinder(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new StampImage(image);
            }
            case 28: {
                int end = ParcelReader.readObjectHeader(parcel);
                int schemeValue = 0;
                byte field2Flag = -1;
                byte field3Flag = -1;
                int index = 0;
                CameraPosition cameraPosition = null;
                byte field6Flag = -1;
                byte field7Flag = -1;
                byte field8Flag = -1;
                byte field9Flag = -1;
                byte field10Flag = -1;
                byte field11Flag = -1;
                byte field12Flag = -1;
                byte field14Flag = -1;
                byte field15Flag = -1;
                byte field19Flag = -1;
                Float field16Value = null;
                Float field17Value = null;
                LatLngBounds latLngBounds = null;
                Integer integer = null;
                String label = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        field2Flag = ParcelReader.readByte(parcel, header);
                    } else if (field == '\u0003') {
                        field3Flag = ParcelReader.readByte(parcel, header);
                    } else if (field == '\u0004') {
                        index = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0005') {
                        cameraPosition = (CameraPosition) ParcelReader.readParcelable(parcel, header, CameraPosition.CREATOR);
                    } else if (field == '\u0006') {
                        field6Flag = ParcelReader.readByte(parcel, header);
                    } else if (field == '\u0007') {
                        field7Flag = ParcelReader.readByte(parcel, header);
                    } else if (field == '\b') {
                        field8Flag = ParcelReader.readByte(parcel, header);
                    } else if (field == '\t') {
                        field9Flag = ParcelReader.readByte(parcel, header);
                    } else if (field == '\n') {
                        field10Flag = ParcelReader.readByte(parcel, header);
                    } else if (field == '\u000b') {
                        field11Flag = ParcelReader.readByte(parcel, header);
                    } else if (field == '\f') {
                        field12Flag = ParcelReader.readByte(parcel, header);
                    } else if (field == '\u000e') {
                        field14Flag = ParcelReader.readByte(parcel, header);
                    } else if (field == '\u000f') {
                        field15Flag = ParcelReader.readByte(parcel, header);
                    } else if (field == '\u0010') {
                        field16Value = ParcelReader.readFloatObject(parcel, header);
                    } else if (field == '\u0011') {
                        field17Value = ParcelReader.readFloatObject(parcel, header);
                    } else if (field == '\u0012') {
                        latLngBounds = (LatLngBounds) ParcelReader.readParcelable(parcel, header, LatLngBounds.CREATOR);
                    } else if (field == 19) {
                        field19Flag = ParcelReader.readByte(parcel, header);
                    } else if (field == 20) {
                        // a field of size zero stands for a null value
                        int size = ParcelReader.readSize(parcel, header);
                        if (size == 0) {
                            integer = null;
                        } else {
                            ParcelReader.checkSize(parcel, size, 4);
                            integer = parcel.readInt();
                        }
                    } else if (field == 21) {
                        label = ParcelReader.readString(parcel, header);
                    } else if (field == 23) {
                        schemeValue = ParcelReader.readInt(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                GoogleMapOptions options = new GoogleMapOptions(0);
                options.mapType = -1;
                options.minZoomPreference = null;
                options.maxZoomPreference = null;
                options.latLngBoundsForCameraTarget = null;
                options.backgroundColor = null;
                options.mapId = null;
                options.zOrderOnTop = ByteFlags.toBoolean(field2Flag);
                options.useViewLifecycleInFragment = ByteFlags.toBoolean(field3Flag);
                options.mapType = index;
                options.camera = cameraPosition;
                options.zoomControlsEnabled = ByteFlags.toBoolean(field6Flag);
                options.compassEnabled = ByteFlags.toBoolean(field7Flag);
                options.scrollGesturesEnabled = ByteFlags.toBoolean(field8Flag);
                options.zoomGesturesEnabled = ByteFlags.toBoolean(field9Flag);
                options.tiltGesturesEnabled = ByteFlags.toBoolean(field10Flag);
                options.rotateGesturesEnabled = ByteFlags.toBoolean(field11Flag);
                options.liteMode = ByteFlags.toBoolean(field12Flag);
                options.mapToolbarEnabled = ByteFlags.toBoolean(field14Flag);
                options.ambientEnabled = ByteFlags.toBoolean(field15Flag);
                options.minZoomPreference = field16Value;
                options.maxZoomPreference = field17Value;
                options.latLngBoundsForCameraTarget = latLngBounds;
                options.scrollGesturesEnabledDuringRotateOrZoom = ByteFlags.toBoolean(field19Flag);
                options.backgroundColor = integer;
                options.mapId = label;
                options.mapColorScheme = schemeValue;
                return options;
            }
            default: {
                int end = ParcelReader.readObjectHeader(parcel);
                long firstTime = 0;
                long secondTime = 0;
                long thirdTime = 0;
                String model = null;
                String releaseVersion = null;
                VersionEntry buildVersion = null;
                boolean isTablet = false;
                String osDisplay = null;
                SizeRecord ram = null;
                SizeRecord heap = null;
                SizeRecord rom = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            model = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 3: {
                            releaseVersion = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 4: {
                            buildVersion = (VersionEntry) ParcelReader.readParcelable(parcel, header, VersionEntry.CREATOR);
                            break;
                        }
                        case 5: {
                            firstTime = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 6: {
                            isTablet = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 7: {
                            osDisplay = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 8: {
                            ram = (SizeRecord) ParcelReader.readParcelable(parcel, header, SizeRecord.CREATOR);
                            break;
                        }
                        case 9: {
                            secondTime = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 10: {
                            heap = (SizeRecord) ParcelReader.readParcelable(parcel, header, SizeRecord.CREATOR);
                            break;
                        }
                        case 11: {
                            thirdTime = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 12: {
                            rom = (SizeRecord) ParcelReader.readParcelable(parcel, header, SizeRecord.CREATOR);
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new DeviceRecord(model, releaseVersion, buildVersion, firstTime, isTablet, osDisplay, ram, secondTime, heap, thirdTime, rom);
            }

        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0: {
                return new VersionedName[size];
            }
            case 1: {
                return new BinderFlagsRequest[size];
            }
            case 2: {
                return new CodedMessage[size];
            }
            case 3: {
                return new BinderQuery[size];
            }
            case 4: {
                return new UpdateRegistration[size];
            }
            case 5: {
                return new WrappedLocationRequest[size];
            }
            case 6: {
                return new LocationUpdateData[size];
            }
            case 7: {
                return new CallerIdentity[size];
            }
            case 8: {
                return new StatusResult[size];
            }
            case 9: {
                return new LastLocationQuery[size];
            }
            case 10: {
                return new LocationAvailability[size];
            }
            case 11: {
                return new LocationRequest[size];
            }
            case 12: {
                return new LocationResult[size];
            }
            case 13: {
                return new SettingsCheckRequest[size];
            }
            case 14: {
                return new SettingsCheckResult[size];
            }
            case 15: {
                return new SettingsStates[size];
            }
            case 16: {
                return new ProviderStatus[size];
            }
            case 17: {
                return new CameraPosition[size];
            }
            case 18: {
                return new StrokeColor[size];
            }
            case 19: {
                return new PolylineStyle[size];
            }
            case 20: {
                return new LineCap[size];
            }
            case 21: {
                return new LatLngBounds[size];
            }
            case 22: {
                return new LatLng[size];
            }
            case 23: {
                return new MarkerSettings[size];
            }
            case 24: {
                return new PatternEntry[size];
            }
            case 25: {
                return new PolygonSettings[size];
            }
            case 26: {
                return new PolylineSettings[size];
            }
            case 27: {
                return new StampImage[size];
            }
            case 28: {
                return new GoogleMapOptions[size];
            }
            default:
                return new DeviceRecord[size];
        }
    }
}
