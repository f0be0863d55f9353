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
                long version = -1;
                int oldVersion = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        name = ParcelReader.readString(parcel, header);
                    } else if (field == 2) {
                        oldVersion = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        version = ParcelReader.readLong(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new VersionedName(oldVersion, version, name);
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
                int firstCode = 0;
                int secondCode = 0;
                boolean flag = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        flag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 2) {
                        text = ParcelReader.readString(parcel, header);
                    } else if (field == 3) {
                        firstCode = ParcelReader.readInt(parcel, header);
                    } else if (field == 4) {
                        secondCode = ParcelReader.readInt(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new CodedMessage(firstCode, secondCode, text, flag);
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
                IBinder listener = null;
                IBinder callback = null;
                String tag = null;
                int operation = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        operation = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0002') {
                        listener = ParcelReader.readBinder(parcel, header);
                    } else if (field == '\u0003') {
                        callback = ParcelReader.readBinder(parcel, header);
                    } else if (field == '\u0004') {
                        pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field == '\u0006') {
                        tag = ParcelReader.readString(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new UpdateRegistration(operation, listener, callback, pendingIntent, tag);
            }
            case 5: {
                int end = ParcelReader.readObjectHeader(parcel);
                LocationRequest request = null;
                ArrayList<ClientInfo> clients = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                long maxAgeMillis = Long.MAX_VALUE;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        request = ParcelReader.readParcelable(parcel, header, LocationRequest.CREATOR);
                    } else if (field == '\u0005') {
                        clients = ParcelReader.readTypedList(parcel, header, ClientInfo.CREATOR);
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
                        maxAgeMillis = ParcelReader.readLong(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new WrappedLocationRequest(request, clients, firstFlag, secondFlag, thirdFlag, fourthFlag, maxAgeMillis);
            }
            case 6: {
                int end = ParcelReader.readObjectHeader(parcel);
                int operation = 1;
                WrappedLocationRequest request = null;
                IBinder listener = null;
                IBinder callback = null;
                PendingIntent pendingIntent = null;
                IBinder fusedCallback = null;
                String tag = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            operation = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            request = ParcelReader.readParcelable(parcel, header, WrappedLocationRequest.CREATOR);
                            break;
                        }
                        case 3: {
                            listener = ParcelReader.readBinder(parcel, header);
                            break;
                        }
                        case 4: {
                            pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 5: {
                            callback = ParcelReader.readBinder(parcel, header);
                            break;
                        }
                        case 6: {
                            fusedCallback = ParcelReader.readBinder(parcel, header);
                            break;
                        }
                        case 8: {
                            tag = ParcelReader.readString(parcel, header);
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new LocationUpdateData(operation, request, listener, callback, pendingIntent, fusedCallback, tag);
            }
            case 7: {
                int end = ParcelReader.readObjectHeader(parcel);
                String packageName = null;
                String attributionTag = null;
                String listenerId = null;
                ArrayList<VersionedName> features = null;
                CallerIdentity impersonator = null;
                int uid = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        uid = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0003') {
                        packageName = ParcelReader.readString(parcel, header);
                    } else if (field == '\u0004') {
                        attributionTag = ParcelReader.readString(parcel, header);
                    } else if (field == '\u0006') {
                        listenerId = ParcelReader.readString(parcel, header);
                    } else if (field == '\u0007') {
                        impersonator = ParcelReader.readParcelable(parcel, header, CallerIdentity.CREATOR);
                    } else if (field != '\b') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        features = ParcelReader.readTypedList(parcel, header, VersionedName.CREATOR);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new CallerIdentity(uid, packageName, attributionTag, listenerId, features, impersonator);
            }
            case 8: {
                int end = ParcelReader.readObjectHeader(parcel);
                Status status = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            status = ParcelReader.readParcelable(parcel, header, Status.CREATOR);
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
                long maxUpdateAgeMillis = Long.MAX_VALUE;
                int granularity = 0;
                CallerIdentity impersonation = null;
                boolean bypass = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        maxUpdateAgeMillis = ParcelReader.readLong(parcel, header);
                    } else if (field == '\u0002') {
                        granularity = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0003') {
                        bypass = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u0005') {
                        impersonation = ParcelReader.readParcelable(parcel, header, CallerIdentity.CREATOR);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new LastLocationQuery(maxUpdateAgeMillis, granularity, bypass, impersonation);
            }
            case 10: {
                int end = ParcelReader.readObjectHeader(parcel);
                int status = 1000;
                int cellStatus = 1;
                int wifiStatus = 1;
                long elapsedRealtimeNanos = 0;
                ProviderStatus[] providerStatuses = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        cellStatus = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0002') {
                        wifiStatus = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0003') {
                        elapsedRealtimeNanos = ParcelReader.readLong(parcel, header);
                    } else if (field == '\u0004') {
                        status = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0005') {
                        providerStatuses = ParcelReader.readTypedArray(parcel, header, ProviderStatus.CREATOR);
                    } else if (field == '\u0006') {
                        ParcelReader.readBoolean(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new LocationAvailability(status, cellStatus, wifiStatus, elapsedRealtimeNanos, providerStatuses);
            }
            case 11: {
                int end = ParcelReader.readObjectHeader(parcel);
                WorkSource workSource = new WorkSource();
                CallerIdentity impersonation = null;
                long minUpdateIntervalMillis = 600000;
                long maxUpdateDelayMillis = 0;
                long intervalMillis = 3600000;
                int priority = 102;
                int maxUpdates = Integer.MAX_VALUE;
                float minUpdateDistanceMeters = 0.0f;
                boolean waitForAccurateLocation = false;
                long durationMillis = Long.MAX_VALUE;
                long expirationTime = Long.MAX_VALUE;
                long maxUpdateAgeMillis = -1;
                int granularity = 0;
                int throttleBehavior = 0;
                boolean bypass = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            priority = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            intervalMillis = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 3: {
                            minUpdateIntervalMillis = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 5: {
                            expirationTime = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 6: {
                            maxUpdates = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 7: {
                            minUpdateDistanceMeters = ParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 8: {
                            maxUpdateDelayMillis = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 9: {
                            waitForAccurateLocation = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 10: {
                            durationMillis = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 11: {
                            maxUpdateAgeMillis = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 12: {
                            granularity = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 13: {
                            throttleBehavior = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 15: {
                            bypass = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 16: {
                            workSource = ParcelReader.readParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        }
                        case 17: {
                            impersonation = ParcelReader.readParcelable(parcel, header, CallerIdentity.CREATOR);
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new LocationRequest(priority, intervalMillis, minUpdateIntervalMillis, maxUpdateDelayMillis, expirationTime, durationMillis, maxUpdates, minUpdateDistanceMeters, waitForAccurateLocation, maxUpdateAgeMillis, granularity, throttleBehavior, bypass, workSource, impersonation);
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
                boolean needBle = false;
                boolean alwaysShow = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        requests = ParcelReader.readTypedList(parcel, header, LocationRequest.CREATOR);
                    } else if (field == '\u0002') {
                        alwaysShow = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u0003') {
                        needBle = ParcelReader.readBoolean(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new SettingsCheckRequest(requests, alwaysShow, needBle);
            }
            case 14: {
                int end = ParcelReader.readObjectHeader(parcel);
                Status status = null;
                SettingsStates states = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        status = ParcelReader.readParcelable(parcel, header, Status.CREATOR);
                    } else if (field == '\u0002') {
                        states = ParcelReader.readParcelable(parcel, header, SettingsStates.CREATOR);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new SettingsCheckResult(status, states);
            }
            case 15: {
                int end = ParcelReader.readObjectHeader(parcel);
                boolean gpsUsable = false;
                boolean networkLocationUsable = false;
                boolean bleUsable = false;
                boolean gpsPresent = false;
                boolean networkLocationPresent = false;
                boolean blePresent = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        gpsUsable = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u0002') {
                        networkLocationUsable = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u0003') {
                        bleUsable = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u0004') {
                        gpsPresent = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u0005') {
                        networkLocationPresent = ParcelReader.readBoolean(parcel, header);
                    } else if (field != '\u0006') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        blePresent = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new SettingsStates(gpsUsable, networkLocationUsable, bleUsable, gpsPresent, networkLocationPresent, blePresent);
            }
            case 16: {
                int end = ParcelReader.readObjectHeader(parcel);
                int provider = 1;
                int status = 1;
                long firstTimeNanos = -1;
                long secondTimeNanos = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        provider = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0002') {
                        status = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0003') {
                        firstTimeNanos = ParcelReader.readLong(parcel, header);
                    } else if (field == '\u0004') {
                        secondTimeNanos = ParcelReader.readLong(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.checkEnd(parcel, end);
                return new ProviderStatus(provider, status, firstTimeNanos, secondTimeNanos);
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
                        target = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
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
                        stampStyle = ParcelReader.readParcelable(parcel, header, StampImage.CREATOR);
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
                        strokeColor = ParcelReader.readParcelable(parcel, header, StrokeColor.CREATOR);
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
                    descriptor = new ImageDescriptor(WrapperSupport.fromBinder(image));
                }
                return new LineCap(type, descriptor, scale);
            }
            case 21: {
                int end = ParcelReader.readObjectHeader(parcel);
                LatLng southwest = null;
                LatLng northeast = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        southwest = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (field != '\u0003') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        northeast = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new LatLngBounds(southwest, northeast);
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
                IBinder iconBinder = null;
                IBinder iconViewBinder = null;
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
                            position = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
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
                            iconBinder = ParcelReader.readBinder(parcel, header);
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
                            iconViewBinder = ParcelReader.readBinder(parcel, header);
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
                if (iconBinder == null) {
                    markerOptions.icon = null;
                } else {
                    markerOptions.icon = new ImageDescriptor(WrapperSupport.fromBinder(iconBinder));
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
                WrappedObject iconViewWrapper = WrapperSupport.fromBinder(iconViewBinder);
                markerOptions.iconView = iconViewWrapper == null ? null : (View) WrapperSupport.unwrap(iconViewWrapper);
                markerOptions.description = description;
                markerOptions.alpha = alpha;
                return markerOptions;
            }
            case 24: {
                int end = ParcelReader.readObjectHeader(parcel);
                int type = 0;
                Float length = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        type = ParcelReader.readInt(parcel, header);
                    } else if (field != '\u0003') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        length = ParcelReader.readFloatObject(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new PatternEntry(type, length);
            }
            case 25: {
                int end = ParcelReader.readObjectHeader(parcel);
                ArrayList<LatLng> points = null;
                ArrayList holes = new ArrayList();
                float width = 0.0f;
                int color = 0;
                int fillColor = 0;
                float zIndex = 0.0f;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                int jointType = 0;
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
                            parcel.readList(holes, classLoader);
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (field == '\u0004') {
                        width = ParcelReader.readFloat(parcel, header);
                    } else if (field == '\u0005') {
                        color = ParcelReader.readInt(parcel, header);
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
                        jointType = ParcelReader.readInt(parcel, header);
                    } else if (field != '\f') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        patterns = ParcelReader.readTypedList(parcel, header, PatternEntry.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new PolygonSettings(points, holes, width, color, fillColor, zIndex, visible, geodesic, clickable, jointType, patterns);
            }
            case 26: {
                int end = ParcelReader.readObjectHeader(parcel);
                ArrayList<LatLng> points = null;
                float width = 0.0f;
                int color = 0;
                float zIndex = 0.0f;
                boolean visible = false;
                boolean clickable = false;
                boolean geodesic = false;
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
                        width = ParcelReader.readFloat(parcel, header);
                    } else if (field == '\u0004') {
                        color = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0005') {
                        zIndex = ParcelReader.readFloat(parcel, header);
                    } else if (field == '\u0006') {
                        visible = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u0007') {
                        clickable = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\b') {
                        geodesic = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\t') {
                        startCap = ParcelReader.readParcelable(parcel, header, LineCap.CREATOR);
                    } else if (field == '\n') {
                        endCap = ParcelReader.readParcelable(parcel, header, LineCap.CREATOR);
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
                return new PolylineSettings(points, width, color, zIndex, visible, clickable, geodesic, startCap, endCap, jointType, spans, styles);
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
                int mapType = 0;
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
                Float minZoom = null;
                Float maxZoom = null;
                LatLngBounds latLngBounds = null;
                Integer backgroundColor = null;
                String mapId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        field2Flag = ParcelReader.readByte(parcel, header);
                    } else if (field == '\u0003') {
                        field3Flag = ParcelReader.readByte(parcel, header);
                    } else if (field == '\u0004') {
                        mapType = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0005') {
                        cameraPosition = ParcelReader.readParcelable(parcel, header, CameraPosition.CREATOR);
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
                        minZoom = ParcelReader.readFloatObject(parcel, header);
                    } else if (field == '\u0011') {
                        maxZoom = ParcelReader.readFloatObject(parcel, header);
                    } else if (field == '\u0012') {
                        latLngBounds = ParcelReader.readParcelable(parcel, header, LatLngBounds.CREATOR);
                    } else if (field == 19) {
                        field19Flag = ParcelReader.readByte(parcel, header);
                    } else if (field == 20) {
                        // a field of size zero stands for a null value
                        int size = ParcelReader.readSize(parcel, header);
                        if (size == 0) {
                            backgroundColor = null;
                        } else {
                            ParcelReader.checkSize(parcel, size, 4);
                            backgroundColor = parcel.readInt();
                        }
                    } else if (field == 21) {
                        mapId = ParcelReader.readString(parcel, header);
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
                options.mapType = mapType;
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
                options.minZoomPreference = minZoom;
                options.maxZoomPreference = maxZoom;
                options.latLngBoundsForCameraTarget = latLngBounds;
                options.scrollGesturesEnabledDuringRotateOrZoom = ByteFlags.toBoolean(field19Flag);
                options.backgroundColor = backgroundColor;
                options.mapId = mapId;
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
                            buildVersion = ParcelReader.readParcelable(parcel, header, VersionEntry.CREATOR);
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
                            ram = ParcelReader.readParcelable(parcel, header, SizeRecord.CREATOR);
                            break;
                        }
                        case 9: {
                            secondTime = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 10: {
                            heap = ParcelReader.readParcelable(parcel, header, SizeRecord.CREATOR);
                            break;
                        }
                        case 11: {
                            thirdTime = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 12: {
                            rom = ParcelReader.readParcelable(parcel, header, SizeRecord.CREATOR);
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
