/*
 * A one-argument callback fixed at construction with a kind and an enabled flag z, where kind
 * selects the branch and z feeds its result. Several kinds set fields on a HardEntityDto through
 * ContentHelper. Others return a copy of a FrameChile, Message2 or ListState carrying z, or its
 * inverse for Message2. Kinds 7 to 10 build slide enter or exit effects when z is true and NONE
 * otherwise. Kind 5 draws content through a vertical fade mask whose top edge fades only when z is
 * true. Cases 6 and 11 are identical, setting level 0 and then the flag, while case 12 sets only
 * the flag and has no null check.
 */
package unnamed;

public final class ToggleActionLambda implements Function1 {
    public final byte kind;
    public final boolean enabled;

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        boolean z = this.enabled;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                HardEntityDto hardEntityDto = (HardEntityDto) obj;
                hardEntityDto.getClass();
                ContentHelper.setFlag(hardEntityDto, z);
                // Besides the flag, kind 0 also sets level 3, whereas kind 1 sets the flag alone.
                ContentHelper.setLevel(hardEntityDto, 3);
                return unit;
            case 1:
                HardEntityDto hardEntityDto2 = (HardEntityDto) obj;
                hardEntityDto2.getClass();
                ContentHelper.setFlag(hardEntityDto2, z);
                return unit;
            case 2:
                FrameChile frameChile = (FrameChile) obj;
                frameChile.getClass();
                return FrameChile.copy$default(frameChile, null, 0, null, z, 127);
            case 3:
                HardEntityDto hardEntityDto3 = (HardEntityDto) obj;
                hardEntityDto3.getClass();
                ContentHelper.setToggle(hardEntityDto3, z ? ToggleState.On : ToggleState.Off);
                return unit;
            case 4:
                Message2 message2 = (Message2) obj;
                message2.getClass();
                // The message copy receives the inverse of enabled in its first field.
                return Message2.copy$default(message2, !z, null, false, null, null, false, null, null, null, false, null, null, 67108607);
            case 5:
                DrawContext drawContext = (DrawContext) obj;
                drawContext.getClass();
                drawContext.prepare();
                // Fade length is 40 converted to pixels by the draw context.
                float f = drawContext.toPx(40.0f);
                // Reinterprets the low 32 bits of the packed size value as a float.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawContext.sizeState.current() & 4294967295L));
                // Drawing happens only when that dimension exceeds one fade length, or two when z
                // is true because both ends then fade.
                if (!(intBitsToFloat <= (z ? 2.0f : 1.0f) * f)) {
                    // The fade length as a fraction of the dimension. For example, 40 px over 200
                    // px gives 0.2, so the stops sit at 0, 0.2, 0.8 and 1.
                    float f2 = f / intBitsToFloat;
                    // Gradient stops of the fade mask: edge, inner start, inner end, edge
                    Pair[] stops = new Pair[4];
                    // The first stop is transparent only when z is true; the last stop is always
                    // transparent, so the far end always fades.
                    stops[0] = new Pair(Float.valueOf(0.0f), new AnimationUtils(z ? AnimationUtils.Transparent : AnimationUtils.Opaque));
                    stops[1] = new Pair(Float.valueOf(f2), new AnimationUtils(AnimationUtils.Opaque));
                    stops[2] = new Pair(Float.valueOf(1.0f - f2), new AnimationUtils(AnimationUtils.Opaque));
                    stops[3] = new Pair(Float.valueOf(1.0f), new AnimationUtils(AnimationUtils.Transparent));
                    DrawScope.drawContent(drawContext, DefaultState.ofEntries(stops), 0L, 0L, 0.0f, null, 6, 62);
                }
                return unit;
            case 6:
                HardEntityDto hardEntityDto4 = (HardEntityDto) obj;
                hardEntityDto4.getClass();
                ContentHelper.setLevel(hardEntityDto4, 0);
                ContentHelper.setFlag(hardEntityDto4, z);
                return unit;
            case 7: {
                ((Node) obj).getClass();
                EnterEffect enterEffect;
                if (!z) {
                    enterEffect = EnterEffect.NONE;
                } else {
                    // Kinds 7 to 10 share this same timed spec. They differ only in the
                    // OffsetFunction byte and in building an enter effect (7, 9) or an exit effect
                    // (8, 10).
                    TimedSpec timedSpec = AnimationSpecs.timed(220, 6, null);
                    OffsetFunction offsetFunction = new OffsetFunction((byte) 16);
                    ValueConverter converter = SlideDefaults.converter;
                    SlideOffset slideOffset = new SlideOffset(offsetFunction, (byte) 0);
                    enterEffect = new EnterEffect(new TransitionSpec(null, new SlideSpec(slideOffset, timedSpec), null, null, null, 125));
                }
                return enterEffect;
            }
            case 8: {
                ((Node) obj).getClass();
                ExitEffect exitEffect;
                if (!z) {
                    exitEffect = ExitEffect.NONE;
                } else {
                    TimedSpec timedSpec = AnimationSpecs.timed(220, 6, null);
                    OffsetFunction offsetFunction = new OffsetFunction((byte) 15);
                    ValueConverter converter = SlideDefaults.converter;
                    SlideOffset slideOffset = new SlideOffset(offsetFunction, (byte) 2);
                    exitEffect = new ExitEffect(new TransitionSpec(null, new SlideSpec(slideOffset, timedSpec), null, null, null, 125));
                }
                return exitEffect;
            }
            case 9: {
                ((Node) obj).getClass();
                EnterEffect enterEffect;
                if (!z) {
                    enterEffect = EnterEffect.NONE;
                } else {
                    TimedSpec timedSpec = AnimationSpecs.timed(220, 6, null);
                    OffsetFunction offsetFunction = new OffsetFunction((byte) 14);
                    ValueConverter converter = SlideDefaults.converter;
                    SlideOffset slideOffset = new SlideOffset(offsetFunction, (byte) 0);
                    enterEffect = new EnterEffect(new TransitionSpec(null, new SlideSpec(slideOffset, timedSpec), null, null, null, 125));
                }
                return enterEffect;
            }
            case 10: {
                ((Node) obj).getClass();
                ExitEffect exitEffect;
                if (!z) {
                    exitEffect = ExitEffect.NONE;
                } else {
                    TimedSpec timedSpec = AnimationSpecs.timed(220, 6, null);
                    OffsetFunction offsetFunction = new OffsetFunction((byte) 16);
                    ValueConverter converter = SlideDefaults.converter;
                    SlideOffset slideOffset = new SlideOffset(offsetFunction, (byte) 2);
                    exitEffect = new ExitEffect(new TransitionSpec(null, new SlideSpec(slideOffset, timedSpec), null, null, null, 125));
                }
                return exitEffect;
            }
            case 11:
                HardEntityDto hardEntityDto5 = (HardEntityDto) obj;
                hardEntityDto5.getClass();
                ContentHelper.setLevel(hardEntityDto5, 0);
                ContentHelper.setFlag(hardEntityDto5, z);
                return unit;
            case 12:
                ContentHelper.setFlag((HardEntityDto) obj, z);
                return unit;
            default:
                ListState listState = (ListState) obj;
                listState.getClass();
                // Returns a ListState copy with enabled placed in its second field.
                return ListState.copy$default(listState, false, z, null, null, null, null, false, null, null, 0, false, 16367);
        }
    }

    /**
     * Both values are final, so each instance always takes the same branch with the same flag.
     */
    public ToggleActionLambda(byte b, boolean z) {
        this.kind = b;
        this.enabled = z;
    }
}
