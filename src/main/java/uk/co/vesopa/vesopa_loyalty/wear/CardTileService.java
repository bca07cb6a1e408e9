/*
 * Answers tile resource requests and builds styled text elements for the tile layout.
 * onTileResourcesRequest returns a resources message that carries only RESOURCES_VERSION.
 * createText builds three property messages (text, size in sp, weight), combines them with a
 * colour from ColorFactory into a font style, and wraps text and style in a text element.
 * Alongside each built message it records a LayoutFingerprint of the same inputs: a style
 * fingerprint and a text fingerprint, with the second holding the first's value. The element and
 * its fingerprint are returned together in one BuilderHolder.
 */
package uk.co.vesopa.vesopa_loyalty.wear;

import unnamed.BuilderHolder;
import unnamed.ColorFactory;
import unnamed.ColorProp;
import unnamed.FontStyleProto;
import unnamed.FontWeightPropProto;
import unnamed.LayoutFingerprint;
import unnamed.MessageBuilder;
import unnamed.RequestWrapper;
import unnamed.ResourcesProto;
import unnamed.SpPropProto;
import unnamed.StringPropProto;
import unnamed.TextProto;
import unnamed.TileServiceBase;

/**
 * The loyalty card tile. The layout is built per request by ServiceRequestTask; the tile uses no
 * image resources, so resources are just the version "1".
 */
public class CardTileService extends TileServiceBase {
    /** Resources version the tile refers to. */
    public static final String RESOURCES_VERSION = "1";

    /** Fingerprint type values. */
    private static final int TEXT_TYPE = -1260400412;
    /**
     * Type value for the style fingerprint; the text fingerprint uses TEXT_TYPE. Both are used as
     * they stand.
     */
    private static final int FONT_STYLE_TYPE = 181264306;

    @Override
    public ResourcesProto onTileResourcesRequest(RequestWrapper request) {
        MessageBuilder builder = ResourcesProto.newBuilder();
        // The builder is made writable before setVersion changes builder.message, and every direct
        // write in createText has the same step before it.
        builder.ensureMutable();
        ResourcesProto.setVersion((ResourcesProto) builder.message, RESOURCES_VERSION);
        return (ResourcesProto) builder.build();
    }

    /** A text element of the given size in sp, ARGB colour and weight (bold or normal). */
    public static BuilderHolder createText(String text, float sizeSp, int color, boolean bold) {
        MessageBuilder stringBuilder = StringPropProto.newBuilder();
        stringBuilder.ensureMutable();
        StringPropProto.setValue((StringPropProto) stringBuilder.message, text);

        MessageBuilder sizeBuilder = SpPropProto.newBuilder();
        sizeBuilder.ensureMutable();
        SpPropProto.setValue((SpPropProto) sizeBuilder.message, sizeSp);
        MessageBuilder weightBuilder = FontWeightPropProto.newBuilder();
        weightBuilder.ensureMutable();
        // The chosen weight goes both into the proto and into style fingerprint property 5, so the
        // two always agree.
        int weight = bold ? FontWeightPropProto.BOLD : FontWeightPropProto.NORMAL;
        FontWeightPropProto.setValue((FontWeightPropProto) weightBuilder.message, weight);
        // The holder supplies two things: its builder is used as the style's ColorProp, and its
        // fingerprint's selfValue is recorded as property 4.
        BuilderHolder colorHolder = ColorFactory.fromArgb(color);

        MessageBuilder styleBuilder = FontStyleProto.newBuilder();
        styleBuilder.ensureMutable();
        FontStyleProto style = (FontStyleProto) styleBuilder.message;
        // Each property builder is built into its message before the style takes it.
        FontStyleProto.setSize(style, (SpPropProto) sizeBuilder.build());
        FontStyleProto.setColor(style, (ColorProp) colorHolder.builder);
        FontStyleProto.setWeight(style, (FontWeightPropProto) weightBuilder.build());
        LayoutFingerprint styleFingerprint = new LayoutFingerprint(FONT_STYLE_TYPE);
        // The size is recorded as its raw float bits, not a rounded int. For example, 14.0F gives
        // Float.floatToIntBits 0x41600000, and 13.0F gives a different value.
        styleFingerprint.recordProperty(1, Float.floatToIntBits(sizeSp));
        styleFingerprint.recordProperty(4, ((LayoutFingerprint) colorHolder.fingerprint).selfValue());
        styleFingerprint.recordProperty(5, weight);

        MessageBuilder textBuilder = TextProto.newBuilder();
        textBuilder.ensureMutable();
        TextProto.setText((TextProto) textBuilder.message, (StringPropProto) stringBuilder.build());
        TextProto.setFontStyle((TextProto) textBuilder.message, (FontStyleProto) styleBuilder.build());
        LayoutFingerprint fingerprint = new LayoutFingerprint(TEXT_TYPE);
        // The text goes in only as its hashCode, so text must be non-null. Two strings with equal
        // content record the same value.
        fingerprint.recordProperty(1, text.hashCode());
        // The style is nested as its selfValue, so changing any style input changes this property
        // as well.
        fingerprint.recordProperty(2, styleFingerprint.selfValue());
        // The built element and its fingerprint are handed back together under KIND_TEXT.
        return new BuilderHolder(BuilderHolder.KIND_TEXT, textBuilder.build(), fingerprint);
    }
}
