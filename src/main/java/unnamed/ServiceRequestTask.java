/*
 * Runs one queued request from a complication or tile service, choosing the work by the kind
 * field. Kind 0 pushes a points complication over a binder, kind 1 builds and returns a tile
 * layout, and any other value forwards a resources request. Each constructor fills the same five
 * fields, whose meaning depends on kind, and run() casts them back to the types its branch
 * expects. Loyalty data comes from LoyaltyStore. Tile replies travel through a completed future
 * whose listener is posted to the host's handler, and any throwable, checked ones included, leaves
 * run() unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.vesopaepos.pontardawerfc.R;

import uk.co.vesopa.vesopa_loyalty.wear.CardTileService;
import uk.co.vesopa.vesopa_loyalty.wear.MainActivity;
import uk.co.vesopa.vesopa_loyalty.wear.PointsComplicationService;

public final class ServiceRequestTask implements Runnable {
    /**
     * Selects the branch in run(): 0 for complications, 1 for tile requests, and anything else for
     * resources requests.
     */
    public final int kind;
    /**
     * The service that issued the request: a PointsComplicationService when kind is 0, otherwise a
     * TileHost.
     */
    public final Object target;
    /**
     * A ComplicationType for kind 0; otherwise the raw request data, whose version and bytes run()
     * checks and parses.
     */
    public final Object payload;
    /**
     * The complication id for kind 0 and the tile id otherwise; for tiles and resources it is
     * written into the parsed request proto.
     */
    public final int requestId;
    /**
     * Where the answer goes: a ComplicationManager for kind 0, or a tile or resources callback
     * otherwise.
     */
    public final IInterface binder;

    /**
     * Used for tile and resources requests. The kind must match the payload and binder types,
     * because run() casts them without checks and a mismatch throws ClassCastException.
     */
    public ServiceRequestTask(TileHost tileHost, RequestPayload requestPayload, int requestId, IInterface binder, int kind) {
        this.kind = kind;
        this.target = tileHost;
        this.payload = requestPayload;
        this.requestId = requestId;
        this.binder = binder;
    }

    /**
     * Always produces a kind 0 task, with the requested complication type as payload and the
     * manager as binder; the extra argument is not stored.
     */
    public ServiceRequestTask(PointsComplicationService pointsComplicationService, int complicationId, ComplicationType complicationType, int extra, ComplicationManager complicationManager) {
        this.kind = 0;
        this.target = pointsComplicationService;
        this.requestId = complicationId;
        this.payload = complicationType;
        this.binder = complicationManager;
    }

    @Override
    public final void run() {
        // The whole body sits in one try, so checked exceptions from the binder call and any other
        // throwable are passed unchanged through rethrow.
        try {
            int kind = this.kind;
            int requestId = this.requestId;
            IInterface binder = this.binder;
            Object payload = this.payload;
            Object target = this.target;
            switch (kind) {
                case 0:
                    {
                        PointsComplicationService service = (PointsComplicationService) target;
                        ComplicationType requestedType = (ComplicationType) payload;
                        ComplicationManager manager = (ComplicationManager) binder;
                        // Because request.type is set from requestedType, expectedType below
                        // always equals the type that was asked for.
                        ComplicationRequest request = new ComplicationRequest();
                        request.type = requestedType;
                        request.manager = manager;
                        request.complicationId = requestId;
                        LoyaltyState state = LoyaltyStore.load(service);
                        ComplicationPayload data;
                        // Only SHORT_TEXT gets data: the points count as text when signed in,
                        // otherwise a fixed placeholder string. For example, signed in with 42
                        // points gives "42". Every other type leaves data null, which is later
                        // sent as no data.
                        if (requestedType == ComplicationType.SHORT_TEXT) {
                            data = service.buildShortText(state.signedIn ? String.valueOf(state.points) : "\u2013");
                        } else {
                            data = null;
                        }
                        ComplicationType expectedType = (ComplicationType) request.type;
                        ComplicationType noData = ComplicationType.NO_DATA;
                        ComplicationType actualType;
                        // A missing payload, or a payload without a type, counts as NO_DATA. So a
                        // LONG_TEXT request ends with actualType NO_DATA and an update that
                        // carries no data.
                        if (data == null || (actualType = data.type) == null) {
                            actualType = noData;
                        }
                        // NOT_CONFIGURED and EMPTY are refused outright. A real type must match
                        // the requested one, while NO_DATA always goes through to the send.
                        if (actualType != ComplicationType.NOT_CONFIGURED && actualType != ComplicationType.EMPTY) {
                            // A real type that differs from the requested one goes to
                            // reportTypeMismatch, and nothing is sent to the manager.
                            if (actualType != noData && actualType != expectedType) {
                                Diagnostics.reportTypeMismatch(expectedType, actualType);
                            } else {
                                ComplicationManager requestManager = (ComplicationManager) request.manager;
                                int complicationId = request.complicationId;
                                Parcelable parcelable;
                                if (data != null) {
                                    parcelable = data.toParcelable();
                                } else {
                                    parcelable = null;
                                }
                                // Both parcels come from the platform pool and are recycled in
                                // finally, so they are returned even when transact or
                                // readException throws.
                                Parcel parcel = Parcel.obtain();
                                Parcel reply = Parcel.obtain();
                                try {
                                    // The parcel holds the interface token, then the complication
                                    // id, then either a 1 flag followed by the data or a 0 flag
                                    // alone. The receiving side reads fields in this order, so it
                                    // must not change.
                                    parcel.writeInterfaceToken("android.support.wearable.complications.IComplicationManager");
                                    parcel.writeInt(complicationId);
                                    if (parcelable != null) {
                                        parcel.writeInt(1);
                                        parcelable.writeToParcel(parcel, 0);
                                    } else {
                                        parcel.writeInt(0);
                                    }
                                    // Transaction code 1 with flags 0 is a synchronous call;
                                    // readException rethrows any exception the remote side wrote
                                    // into the reply.
                                    requestManager.remote.transact(1, parcel, reply, 0);
                                    reply.readException();
                                } finally {
                                    reply.recycle();
                                    parcel.recycle();
                                }
                            }
                        } else {
                            Diagnostics.reportError("Cannot send data of TYPE_NOT_CONFIGURED or TYPE_EMPTY. Use TYPE_NO_DATA instead.");
                        }
                        return;
                    }
                case 1:
                    {
                        TileHost host = (TileHost) target;
                        RequestPayload requestData = (TileRequestData) payload;
                        TileCallback callback = (TileCallback) binder;
                        // If the service reference yields null, the request is dropped with no
                        // reply and no log.
                        TileServiceBase tileService = host.serviceRef.get();
                        if (tileService != null) {
                            // Only version 1 request data is accepted; any other version is logged
                            // and dropped without calling the callback.
                            if (requestData.version != 1) {
                                Log.e("TileService", "TileRequestData had unexpected version: " + requestData.version);
                            } else {
                                int tileId = this.requestId;
                                // The tile id is registered before parsing, so it is recorded even
                                // when the payload later fails to parse.
                                TileServiceBase.registerTile(tileService, tileId);
                                RendererContext rendererContext;
                                TileRequest tileRequest;
                                try {
                                    // Edits go through a builder of the parsed request, and the
                                    // tile id held by this task is written into it, replacing any
                                    // id that came in the payload.
                                    TileRequestProto requestProto = TileRequestProto.parseFrom(requestData.data);
                                    MessageBuilder requestBuilder = requestProto.toBuilder();
                                    // ensureMutable precedes every direct write to a builder's
                                    // message throughout this method, and each build is taken only
                                    // after that builder's last write.
                                    requestBuilder.ensureMutable();
                                    TileRequestProto.setTileId((TileRequestProto) requestBuilder.message, tileId);
                                    VersionInfo schemaVersion;
                                    // When a device configuration is present but lacks a renderer
                                    // schema version, DEFAULT_VERSION is written back into the
                                    // request as well. That way the renderer context built below
                                    // and the request passed on carry the same version.
                                    if (requestProto.hasDeviceConfiguration() && !requestProto.getDeviceConfiguration().hasRendererSchemaVersion()) {
                                        // Fill in the default renderer schema version when the device did not send one.
                                        schemaVersion = TileServiceBase.DEFAULT_VERSION;
                                        MessageBuilder deviceBuilder = requestProto.getDeviceConfiguration().toBuilder();
                                        deviceBuilder.ensureMutable();
                                        DeviceParametersProto.setRendererSchemaVersion((DeviceParametersProto) deviceBuilder.message, schemaVersion);
                                        DeviceParametersProto deviceParameters = (DeviceParametersProto) deviceBuilder.build();
                                        requestBuilder.ensureMutable();
                                        TileRequestProto.setDeviceConfiguration((TileRequestProto) requestBuilder.message, deviceParameters);
                                    } else {
                                        schemaVersion = requestProto.getDeviceConfiguration().getRendererSchemaVersion();
                                    }
                                    rendererContext = new RendererContext(new SchemaVersion(schemaVersion));
                                    TileRequestProto updatedRequest = (TileRequestProto) requestBuilder.build();
                                    tileRequest = new TileRequest(updatedRequest, rendererContext);
                                } catch (ProtoParseException exception) {
                                    Log.e("TileService", "Error deserializing TileRequest payload.", exception);
                                    return;
                                }
                                // The tile service serves as the Android Context for the store,
                                // colours, strings and package name; this cast fails if the
                                // service is not a CardTileService.
                                Context context = (CardTileService) tileService;
                                LoyaltyState state = LoyaltyStore.load(context);
                                int points = state.points;
                                int accentColor = context.getColor(R.color.wear_accent);
                                int onAccentColor = context.getColor(R.color.wear_on_accent);
                                // The clickable built here launches MainActivity in this app's own
                                // package. It is attached to the root box further down, and it is
                                // the only clickable in the layout.
                                MessageBuilder clickableBuilder = ClickableProto.newBuilder();
                                clickableBuilder.ensureMutable();
                                ClickableProto.applyDefaults((ClickableProto) clickableBuilder.message);
                                MessageBuilder launchActionBuilder = LaunchActionProto.newBuilder();
                                MessageBuilder activityBuilder = AndroidActivityProto.newBuilder();
                                String packageName = context.getPackageName();
                                activityBuilder.ensureMutable();
                                AndroidActivityProto.setPackageName((AndroidActivityProto) activityBuilder.message, packageName);
                                // Fingerprint hashes track which layout properties were set.
                                int packageHash = (0 * 31 + 1) * 31 + packageName.hashCode();
                                String name = MainActivity.class.getName();
                                activityBuilder.ensureMutable();
                                int clickableIdHash = (0 * 31 + 1) * 31 + 3417674;
                                AndroidActivityProto.setClassName((AndroidActivityProto) activityBuilder.message, name);
                                // This chains on packageHash with field number 2 and the class
                                // name's hash: activityHash = (packageHash*31+2)*31 +
                                // name.hashCode(). Changing either name changes the clickable's
                                // fingerprint.
                                int activityHash = (packageHash * 31 + 2) * 31 + name.hashCode();
                                AndroidActivityProto activity = (AndroidActivityProto) activityBuilder.build();
                                launchActionBuilder.ensureMutable();
                                LaunchActionProto.setAndroidActivity((LaunchActionProto) launchActionBuilder.message, activity);
                                LaunchActionProto launchAction = (LaunchActionProto) launchActionBuilder.build();
                                MessageBuilder actionBuilder = ActionProto.newBuilder();
                                actionBuilder.ensureMutable();
                                ActionProto.setLaunchAction((ActionProto) actionBuilder.message, launchAction);
                                ActionProto action = (ActionProto) actionBuilder.build();
                                clickableBuilder.ensureMutable();
                                ClickableProto.setOnClick((ClickableProto) clickableBuilder.message, action);
                                ClickableProto clickable = (ClickableProto) clickableBuilder.build();
                                BuilderHolder column = new BuilderHolder(17);
                                LayoutFingerprint columnFingerprint = (LayoutFingerprint) column.fingerprint;
                                MessageBuilder columnBuilder = (ColumnBuilder) column.builder;
                                MessageBuilder alignmentBuilder = HorizontalAlignmentProto.newBuilder();
                                // Folds activityHash into the clickable's hash, which is recorded
                                // on the root box's modifiers below; the constant terms do not
                                // vary between requests.
                                int clickableHash = (clickableIdHash * 31 + 2) * 31 + ((-1799520061 * 31 + activityHash) * 31 + 0 + 2019380027) * 31;
                                HorizontalAlignment alignment = HorizontalAlignment.forNumber(2);
                                alignmentBuilder.ensureMutable();
                                HorizontalAlignmentProto.setValue((HorizontalAlignmentProto) alignmentBuilder.message, alignment);
                                HorizontalAlignmentProto alignmentProto = (HorizontalAlignmentProto) alignmentBuilder.build();
                                columnBuilder.ensureMutable();
                                ColumnProto.setHorizontalAlignment((ColumnProto) columnBuilder.message, alignmentProto);
                                // Records the alignment property on the column's fingerprint with
                                // a fixed value hash, matching the fixed alignment set just above.
                                columnFingerprint.recordProperty(2, 356203399);
                                String cardName = state.cardName;
                                // An empty stored card name falls back to the app_name string
                                // resource.
                                if (cardName.length() == 0) {
                                    cardName = context.getString(R.string.app_name);
                                    cardName.getClass();
                                }
                                // The card name is always the column's first child; what follows
                                // depends on whether the stored state is signed in.
                                column.addContent(CardTileService.createText(cardName, 14.0F, accentColor, true));
                                if (state.signedIn) {
                                    column.addContent(CardTileService.createText(String.valueOf(points), 40.0F, -1, true));
                                    // The singular is used only for exactly one point: 1 shows
                                    // "point", while 0 or 2 show "points".
                                    column.addContent(CardTileService.createText(points == 1 ? "point" : "points", 13.0F, -4934476, false));
                                    // The signed-in layout goes on with a 10 dp spacer and then a
                                    // button box. Each part is built as a proto, and its
                                    // fingerprint is added as a child of the column's, in the same
                                    // order as the contents.
                                    MessageBuilder spacerBuilder = SpacerProto.newBuilder();
                                    LayoutFingerprint spacerFingerprint = new LayoutFingerprint(-156449821);
                                    BuilderHolder spacerHeight = Dimensions.dp(10.0F);
                                    MessageBuilder spacerDimensionBuilder = SpacerDimensionProto.newBuilder();
                                    DpProp spacerDp = (DpProp) spacerHeight.builder;
                                    spacerDimensionBuilder.ensureMutable();
                                    SpacerDimensionProto.setLinearDimension((SpacerDimensionProto) spacerDimensionBuilder.message, spacerDp);
                                    SpacerDimensionProto spacerDimension = (SpacerDimensionProto) spacerDimensionBuilder.build();
                                    spacerBuilder.ensureMutable();
                                    SpacerProto.setHeight((SpacerProto) spacerBuilder.message, spacerDimension);
                                    LayoutFingerprint spacerHeightFingerprint = (LayoutFingerprint) spacerHeight.fingerprint;
                                    spacerHeightFingerprint.getClass();
                                    // The spacer's height is recorded as property 2, using the
                                    // dimension's own fingerprint value.
                                    spacerFingerprint.recordProperty(2, spacerHeightFingerprint.selfValue());
                                    SpacerProto spacer = (SpacerProto) spacerBuilder.build();
                                    MessageBuilder spacerElementBuilder = LayoutElementProto.newBuilder();
                                    spacerElementBuilder.ensureMutable();
                                    LayoutElementProto.setSpacer((LayoutElementProto) spacerElementBuilder.message, spacer);
                                    LayoutElementProto spacerElement = (LayoutElementProto) spacerElementBuilder.build();
                                    columnBuilder.ensureMutable();
                                    ColumnProto.addContents((ColumnProto) columnBuilder.message, spacerElement);
                                    columnFingerprint.addChildNode(spacerFingerprint);
                                    // The button is a box with an accent background, rounded
                                    // corners and padding, holding one text label; it has no
                                    // clickable modifier of its own.
                                    MessageBuilder buttonBuilder = BoxProto.newBuilder();
                                    LayoutFingerprint buttonFingerprint = new LayoutFingerprint(-2113485818);
                                    MessageBuilder buttonModifiersBuilder = ModifiersProto.newBuilder();
                                    MessageBuilder backgroundBuilder = BackgroundProto.newBuilder();
                                    BuilderHolder backgroundColor = ColorFactory.fromArgb(accentColor);
                                    ColorProp colorProp = (ColorProp) backgroundColor.builder;
                                    backgroundBuilder.ensureMutable();
                                    BackgroundProto.setColor((BackgroundProto) backgroundBuilder.message, colorProp);
                                    LayoutFingerprint colorFingerprint = (LayoutFingerprint) backgroundColor.fingerprint;
                                    colorFingerprint.getClass();
                                    int colorHash = (0 * 31 + 1) * 31 + colorFingerprint.selfValue();
                                    MessageBuilder cornerBuilder = CornerProto.newBuilder();
                                    BuilderHolder cornerRadius = Dimensions.dp(20.0F);
                                    // Corner radius and each padding side accept only static dp
                                    // values. If a dynamic value is present, an error is reported
                                    // and run() returns, so no tile future is created and the
                                    // callback is not called.
                                    if (cornerRadius.getDynamicValue() != null) {
                                        Diagnostics.reportError("Corner.Builder.setRadius doesn't support dynamic values.");
                                        return;
                                    }
                                    DpProp radiusDp = (DpProp) cornerRadius.builder;
                                    cornerBuilder.ensureMutable();
                                    CornerProto.setRadius((CornerProto) cornerBuilder.message, radiusDp);
                                    LayoutFingerprint radiusFingerprint = (LayoutFingerprint) cornerRadius.fingerprint;
                                    radiusFingerprint.getClass();
                                    int radiusHash = radiusFingerprint.selfValue();
                                    CornerProto corner = (CornerProto) cornerBuilder.build();
                                    backgroundBuilder.ensureMutable();
                                    BackgroundProto.setCorner((BackgroundProto) backgroundBuilder.message, corner);
                                    BackgroundProto background = (BackgroundProto) backgroundBuilder.build();
                                    buttonModifiersBuilder.ensureMutable();
                                    ModifiersProto.setBackground((ModifiersProto) buttonModifiersBuilder.message, background);
                                    // backgroundHash chains the colour hash and then the radius
                                    // hash under the corner, then wraps both in the modifiers'
                                    // background field 5; the button records it below.
                                    int backgroundHash = (0 * 31 + 5) * 31 + ((-1234051555 * 31
                                            + ((colorHash * 31 + 2) * 31 + (radiusHash + 669582005) * 31)) * 31 + 0);
                                    MessageBuilder paddingBuilder = PaddingProto.newBuilder();
                                    BuilderHolder paddingStart = Dimensions.dp(16.0F);
                                    if (paddingStart.getDynamicValue() != null) {
                                        Diagnostics.reportError("Padding.Builder.setStart doesn't support dynamic values.");
                                        return;
                                    }
                                    DpProp startDp = (DpProp) paddingStart.builder;
                                    paddingBuilder.ensureMutable();
                                    PaddingProto.setStart((PaddingProto) paddingBuilder.message, startDp);
                                    LayoutFingerprint startFingerprint = (LayoutFingerprint) paddingStart.fingerprint;
                                    startFingerprint.getClass();
                                    // The padding hash follows the setter order: start uses field
                                    // 2, end 1, top 3 and bottom 4. For example, endHash =
                                    // (startHash*31+1)*31 + the end value's hash, so reordering
                                    // these steps changes the result.
                                    int startHash = (0 * 31 + 2) * 31 + startFingerprint.selfValue();
                                    BuilderHolder paddingEnd = Dimensions.dp(16.0F);
                                    if (paddingEnd.getDynamicValue() != null) {
                                        Diagnostics.reportError("Padding.Builder.setEnd doesn't support dynamic values.");
                                        return;
                                    }
                                    DpProp endDp = (DpProp) paddingEnd.builder;
                                    paddingBuilder.ensureMutable();
                                    PaddingProto.setEnd((PaddingProto) paddingBuilder.message, endDp);
                                    LayoutFingerprint endFingerprint = (LayoutFingerprint) paddingEnd.fingerprint;
                                    endFingerprint.getClass();
                                    int endHash = (startHash * 31 + 1) * 31 + endFingerprint.selfValue();
                                    BuilderHolder paddingTop = Dimensions.dp(8.0F);
                                    if (paddingTop.getDynamicValue() != null) {
                                        Diagnostics.reportError("Padding.Builder.setTop doesn't support dynamic values.");
                                        return;
                                    }
                                    DpProp topDp = (DpProp) paddingTop.builder;
                                    paddingBuilder.ensureMutable();
                                    PaddingProto.setTop((PaddingProto) paddingBuilder.message, topDp);
                                    LayoutFingerprint topFingerprint = (LayoutFingerprint) paddingTop.fingerprint;
                                    topFingerprint.getClass();
                                    int topHash = (endHash * 31 + 3) * 31 + topFingerprint.selfValue();
                                    BuilderHolder paddingBottom = Dimensions.dp(8.0F);
                                    if (paddingBottom.getDynamicValue() != null) {
                                        Diagnostics.reportError("Padding.Builder.setBottom doesn't support dynamic values.");
                                        return;
                                    }
                                    DpProp bottomDp = (DpProp) paddingBottom.builder;
                                    paddingBuilder.ensureMutable();
                                    PaddingProto.setBottom((PaddingProto) paddingBuilder.message, bottomDp);
                                    LayoutFingerprint bottomFingerprint = (LayoutFingerprint) paddingBottom.fingerprint;
                                    bottomFingerprint.getClass();
                                    int paddingHash = (topHash * 31 + 4) * 31 + bottomFingerprint.selfValue();
                                    PaddingProto padding = (PaddingProto) paddingBuilder.build();
                                    buttonModifiersBuilder.ensureMutable();
                                    ModifiersProto.setPadding((ModifiersProto) buttonModifiersBuilder.message, padding);
                                    ModifiersProto buttonModifiers = (ModifiersProto) buttonModifiersBuilder.build();
                                    buttonBuilder.ensureMutable();
                                    BoxProto.setModifiers((BoxProto) buttonBuilder.message, buttonModifiers);
                                    // Records the combined background and padding hashes as the
                                    // button's modifiers property 6; the root box uses the same
                                    // field number for its own modifiers.
                                    buttonFingerprint.recordProperty(6, (-1165106749 * 31 + ((backgroundHash * 31 + 3) * 31 + ((375605427 * 31 + paddingHash) * 31 + 0)))
                                            * 31 + 0);
                                    // The label text is drawn in the on-accent colour over the
                                    // accent background set above.
                                    BuilderHolder buttonLabel = CardTileService.createText("Show my card", 14.0F, onAccentColor, true);
                                    LayoutElementProto labelElement = buttonLabel.toElement();
                                    buttonBuilder.ensureMutable();
                                    BoxProto.addContents((BoxProto) buttonBuilder.message, labelElement);
                                    LayoutFingerprint labelFingerprint = (LayoutFingerprint) buttonLabel.fingerprint;
                                    labelFingerprint.getClass();
                                    buttonFingerprint.addChildNode(labelFingerprint);
                                    BoxProto button = (BoxProto) buttonBuilder.build();
                                    MessageBuilder buttonElementBuilder = LayoutElementProto.newBuilder();
                                    buttonElementBuilder.ensureMutable();
                                    // setBox takes the box first and the element's message second,
                                    // the reverse of the other setters here.
                                    LayoutElementProto.setBox(button, (LayoutElementProto) buttonElementBuilder.message);
                                    LayoutElementProto buttonElement = (LayoutElementProto) buttonElementBuilder.build();
                                    columnBuilder.ensureMutable();
                                    ColumnProto.addContents((ColumnProto) columnBuilder.message, buttonElement);
                                    columnFingerprint.addChildNode(buttonFingerprint);
                                } else {
                                    // The signed-out state shows only the card name and this
                                    // prompt; no spacer or button is added.
                                    column.addContent(CardTileService.createText("Sign in on your phone", 13.0F, -4934476, false));
                                }
                                // The root box fills the available width and height, carries the
                                // tile-wide clickable and holds the column as its only child.
                                MessageBuilder rootBuilder = BoxProto.newBuilder();
                                LayoutFingerprint rootFingerprint = new LayoutFingerprint(-2113485818);
                                BuilderHolder expand = Dimensions.EXPAND;
                                expand.getClass();
                                LayoutFingerprint expandFingerprint = (LayoutFingerprint) expand.fingerprint;
                                ExpandedDimensionProto expandedDimension = (ExpandedDimensionProto) expand.builder;
                                MessageBuilder widthBuilder = ContainerDimensionProto.newBuilder();
                                widthBuilder.ensureMutable();
                                ContainerDimensionProto.setExpandedDimension((ContainerDimensionProto) widthBuilder.message, expandedDimension);
                                ContainerDimensionProto width = (ContainerDimensionProto) widthBuilder.build();
                                rootBuilder.ensureMutable();
                                BoxProto.setWidth((BoxProto) rootBuilder.message, width);
                                expandFingerprint.getClass();
                                // Width is recorded as property 3 and height as property 2, both
                                // with the expanded dimension's fingerprint value.
                                rootFingerprint.recordProperty(3, expandFingerprint.selfValue());
                                MessageBuilder heightBuilder = ContainerDimensionProto.newBuilder();
                                heightBuilder.ensureMutable();
                                ContainerDimensionProto.setExpandedDimension((ContainerDimensionProto) heightBuilder.message, expandedDimension);
                                ContainerDimensionProto height = (ContainerDimensionProto) heightBuilder.build();
                                rootBuilder.ensureMutable();
                                BoxProto.setHeight((BoxProto) rootBuilder.message, height);
                                expandFingerprint.getClass();
                                rootFingerprint.recordProperty(2, expandFingerprint.selfValue());
                                MessageBuilder rootModifiersBuilder = ModifiersProto.newBuilder();
                                rootModifiersBuilder.ensureMutable();
                                ModifiersProto.setClickable((ModifiersProto) rootModifiersBuilder.message, clickable);
                                ModifiersProto rootModifiers = (ModifiersProto) rootModifiersBuilder.build();
                                rootBuilder.ensureMutable();
                                BoxProto.setModifiers((BoxProto) rootBuilder.message, rootModifiers);
                                // Property 6 for the root's modifiers folds in clickableHash,
                                // which already contains the package and activity name hashes.
                                rootFingerprint.recordProperty(6, ((812136104 * 31 + clickableHash) * 31 + 0 - 1758570820) * 31);
                                // The column is built only now, after every child, including the
                                // signed-in spacer and button, has been added.
                                ColumnProto columnProto = (ColumnProto) columnBuilder.build();
                                MessageBuilder columnElementBuilder = LayoutElementProto.newBuilder();
                                columnElementBuilder.ensureMutable();
                                LayoutElementProto.setColumn(columnProto, (LayoutElementProto) columnElementBuilder.message);
                                LayoutElementProto columnElement = (LayoutElementProto) columnElementBuilder.build();
                                rootBuilder.ensureMutable();
                                BoxProto.addContents((BoxProto) rootBuilder.message, columnElement);
                                rootFingerprint.addChildNode(columnFingerprint);
                                BoxProto root = (BoxProto) rootBuilder.build();
                                MessageBuilder tileBuilder = TileProto.newBuilder();
                                tileBuilder.ensureMutable();
                                // The resources version "1" is fixed, so every tile built here
                                // reports the same value.
                                TileProto.setResourcesVersion((TileProto) tileBuilder.message, "1");
                                // The tile holds a timeline with a single entry, whose layout is
                                // the root box.
                                MessageBuilder timelineBuilder = TimelineProto.newBuilder();
                                MessageBuilder entryBuilder = TimelineEntryProto.newBuilder();
                                MessageBuilder layoutBuilder = LayoutProto.newBuilder();
                                MessageBuilder rootElementBuilder = LayoutElementProto.newBuilder();
                                rootElementBuilder.ensureMutable();
                                LayoutElementProto.setBox(root, (LayoutElementProto) rootElementBuilder.message);
                                LayoutElementProto rootElement = (LayoutElementProto) rootElementBuilder.build();
                                layoutBuilder.ensureMutable();
                                LayoutProto.setRoot((LayoutProto) layoutBuilder.message, rootElement);
                                MessageBuilder fingerprintBuilder = FingerprintTreeProto.newBuilder();
                                // The fingerprint tree is converted from rootFingerprint, whose
                                // children mirror the column and, when signed in, the spacer and
                                // button. It is stored alongside the layout.
                                NodeFingerprintProto rootNode = FingerprintConverter.toProto(rootFingerprint);
                                fingerprintBuilder.ensureMutable();
                                FingerprintTreeProto.setRoot((FingerprintTreeProto) fingerprintBuilder.message, rootNode);
                                layoutBuilder.ensureMutable();
                                LayoutProto.setFingerprint((LayoutProto) layoutBuilder.message, (FingerprintTreeProto) fingerprintBuilder.build());
                                LayoutProto layout = (LayoutProto) layoutBuilder.build();
                                entryBuilder.ensureMutable();
                                TimelineEntryProto.setLayout((TimelineEntryProto) entryBuilder.message, layout);
                                TimelineEntryProto entry = (TimelineEntryProto) entryBuilder.build();
                                timelineBuilder.ensureMutable();
                                TimelineProto.addTimelineEntries((TimelineProto) timelineBuilder.message, entry);
                                TimelineProto timeline = (TimelineProto) timelineBuilder.build();
                                tileBuilder.ensureMutable();
                                TileProto.setTileTimeline((TileProto) tileBuilder.message, timeline);
                                TileProto tile = (TileProto) tileBuilder.build();
                                TileData tileData = new TileData(tile);
                                // The reply is wrapped in a future: the completer is linked to the
                                // future and its delegate, then set at once with the finished tile
                                // data.
                                FutureCompleter completer = new FutureCompleter();
                                completer.cancellationFloor = new CancellationFuture();
                                CompleterFuture future = new CompleterFuture(completer);
                                BaseFuture delegate = future.delegate;
                                completer.future = future;
                                completer.tag = TileFutureResolver.class;
                                try {
                                    completer.tag = completer.set(tileData);
                                } catch (Exception exception) {
                                    // If setting the value throws, the delegate fails with that
                                    // exception instead. The compare-and-set from null succeeds
                                    // only when no result has been stored yet, and only then are
                                    // listeners completed.
                                    delegate.getClass();
                                    FailureValue failure = new FailureValue(exception);
                                    if (BaseFuture.ATOMIC_HELPER.casValue(delegate, null, failure)) {
                                        BaseFuture.complete(delegate);
                                    }
                                }
                                // TileResponseTask is handed to the delegate with host.handler's
                                // post as the executor, so it runs on that handler's thread. It
                                // receives the future, renderer context, tile id, request, service
                                // and callback it needs to send the reply.
                                delegate.addListener(new TileResponseTask(host, future, rendererContext, tileId, tileRequest, tileService, callback), host.handler::post);
                            }
                        }
                        return;
                    }
                default:
                    {
                        // Any kind other than 0 or 1 is handled as a resources request, with the
                        // same null-service and version-1 checks as the tile branch.
                        TileHost host = (TileHost) target;
                        RequestPayload requestData = (ResourcesRequestData) payload;
                        ResourcesCallback callback = (ResourcesCallback) binder;
                        TileServiceBase tileService = host.serviceRef.get();
                        if (tileService != null) {
                            if (requestData.version != 1) {
                                Log.e("TileService", "ResourcesRequestData had unexpected version: " + requestData.version);
                            } else {
                                // The tile is registered before parsing, as in the tile branch.
                                TileServiceBase.registerTile(tileService, requestId);
                                RequestWrapper wrapper;
                                try {
                                    ResourcesRequestProto requestProto = ResourcesRequestProto.parseFrom(requestData.data);
                                    MessageBuilder requestBuilder = requestProto.toBuilder();
                                    requestBuilder.ensureMutable();
                                    ResourcesRequestProto.setTileId((ResourcesRequestProto) requestBuilder.message, requestId);
                                    // Unlike the tile branch, a missing renderer schema version is
                                    // filled into the request, but no renderer context is built
                                    // here.
                                    if (requestProto.hasDeviceConfiguration() && !requestProto.getDeviceConfiguration().hasRendererSchemaVersion()) {
                                        MessageBuilder deviceBuilder = requestProto.getDeviceConfiguration().toBuilder();
                                        VersionInfo schemaVersion = TileServiceBase.DEFAULT_VERSION;
                                        deviceBuilder.ensureMutable();
                                        DeviceParametersProto.setRendererSchemaVersion((DeviceParametersProto) deviceBuilder.message, schemaVersion);
                                        DeviceParametersProto deviceParameters = (DeviceParametersProto) deviceBuilder.build();
                                        requestBuilder.ensureMutable();
                                        ResourcesRequestProto.setDeviceConfiguration((ResourcesRequestProto) requestBuilder.message, deviceParameters);
                                    }
                                    ResourcesRequestProto updatedRequest = (ResourcesRequestProto) requestBuilder.build();
                                    wrapper = new RequestWrapper(4, updatedRequest);
                                } catch (ProtoParseException exception) {
                                    Log.e("TileService", "Error deserializing ResourcesRequest payload.", exception);
                                    return;
                                }
                                // The host produces and delivers the resources, with the callback
                                // wrapped in a CallbackAdapter rather than used directly.
                                host.sendResources(wrapper, new CallbackAdapter(1, callback));
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally; giving it a RuntimeException return type lets this
            // line use throw, so the compiler sees run() end here.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as binder failures) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is erased at runtime, so the original throwable, checked or not, is thrown as
        // it is. Since T appears only in the throws clause, Java infers RuntimeException at the
        // call site, and no throws declaration is needed.
        throw (T) throwable;
    }
}
