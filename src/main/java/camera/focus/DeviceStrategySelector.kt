/*
 * Chooses the camera focus strategy for the running device by matching its model name against each
 * candidate's pattern. The model from Build.MODEL is normalized, and then a fixed, ordered list of
 * strategies is scanned. The first full-pattern match is returned, and a newly made
 * DefaultDeviceProfile is the fallback. Entries declared as objects or singleton instances are
 * shared across calls, so any state they hold persists between selections.
 */
package camera.focus

import android.os.Build
import app.camera.quirks.SamsungJ3FrameRateQuirk
import app.camera.quirks.SamsungJ5FrameRateQuirk
import app.camera.quirks.SamsungT320Quirk
import app.camera.quirks.GalaxyS5FrameRateQuirk
import app.camera2.UnfilteredDeviceMatcher
import app.camera2.KyoceraE6910Matcher
import app.camera2.KyoceraE6820Matcher
import app.camera2.AnyDeviceMatcher
import app.camera2.Camera2Settings
import app.misc.EmptyValue
import camera.source.Camera2FrameRateSource
import app.capture.quirks.FrameRateRangeQuirk
import devices.MotoCameraFixes
import camera.devices.fallback.DefaultDeviceProfile
import camera.devices.fallback.GenericDeviceProfile
import camera.devices.fourth.DrawableResolver
import camera.profiles.Glass1Profile
import camera.profiles.Glass2Profile
import camera.profiles.Glass2OemProfile
import camera.profiles.NexusProfile
import lorsatra.Carbon5CameraProfile
import lorsatra.M100CameraProfile
import defaultconfig.DefaultTextRangeConfig
import defaultconfig.DefaultTextEnabledConfigB
import defaultconfig.DefaultTextEnabledConfigD
import defaultconfig.DefaultTextEnabledConfigE
import defaultconfig.DefaultTextEnabledConfigF
import defaultconfig.DefaultTextOnlyConfig
import garnoro.PrimaryGarnoRo
import garnoro.SecondaryGarnoRo
import java.util.Locale

/**
 * Implemented as a no-argument function object, so callers invoke it like a function; the list and
 * the regexes are rebuilt on every call, and nothing is cached.
 */
object DeviceStrategySelector : () -> CameraFocusStrategy {
    override fun invoke(): CameraFocusStrategy {
        // Lowercasing with Locale.ENGLISH keeps the result independent of the device's default
        // locale, and every occurrence of samsung- is removed before trimming. For example,
        // "SAMSUNG-SM-G900A " becomes "samsung-sm-g900a ", then "sm-g900a ", then "sm-g900a".
        val normalizedModel = Build.MODEL
            .lowercase(Locale.ENGLISH)
            .replace("samsung-", "")
            .trim()

        // Order decides ties: when more than one pattern fits a model, the earlier entry wins, so
        // a profile must sit before any broader pattern it should override. The list is typed as
        // CameraFocusStrategy, so every entry, including quirk and matcher objects, must extend
        // that class. GenericDeviceProfile is built fresh on each call and, being last, is reached
        // only after every other pattern fails. Patterns are compiled inside find, so those after
        // the winner are never compiled, and a malformed pattern throws PatternSyntaxException out
        // of invoke once it is reached.
        val strategies: List<CameraFocusStrategy> = listOf(
            camera.devices.first.DeviceProfile, camera.devices.second.FirstProfile,
            camera.devices.second.SecondProfile, camera.devices.second.ThirdProfile, PrimaryGarnoRo.INSTANCE,
            SecondaryGarnoRo.INSTANCE, camera.devices.third.DeviceProfile, camera.devices.fourth.FirstProfile,
            camera.devices.fourth.SecondProfile, camera.devices.fourth.ThirdProfile,
            camera.devices.fourth.FourthProfile, camera.devices.fourth.FifthProfile, DrawableResolver,
            Carbon5CameraProfile, camera.devices.fifth.FirstProfile, camera.devices.fifth.SecondProfile,
            camera.devices.sixth.DeviceProfile, EmptyValue.INSTANCE, Glass1Profile, Glass2Profile,
            Glass2OemProfile, camera.profiles.FourthProfile, NexusProfile,
            camera.profiles.SixthProfile, camera.profiles.SeventhProfile, camera.profiles.EighthProfile,
            camera.profiles.NinthProfile, camera.profiles.TenthProfile, camera.profiles.TwelfthProfile,
            camera.profiles.EleventhProfile, Camera2FrameRateSource, camera.devices.seventh.FirstProfile,
            camera.devices.seventh.SecondProfile, camera.devices.seventh.ThirdProfile,
            camera.devices.seventh.FourthProfile, camera.devices.eighth.DeviceProfile, DefaultTextRangeConfig.instance,
            DefaultTextEnabledConfigD.instance, DefaultTextEnabledConfigE.instance, DefaultTextEnabledConfigF.instance,
            DefaultTextEnabledConfigB.instance, DefaultTextOnlyConfig.instance, camera.devices.ninth.DeviceProfile, Camera2Settings,
            UnfilteredDeviceMatcher.INSTANCE, KyoceraE6820Matcher.INSTANCE, KyoceraE6910Matcher.INSTANCE, AnyDeviceMatcher.INSTANCE,
            camera.devices.tenth.DeviceProfile, MotoCameraFixes, app.capture.quirks.FirstQuirk,
            FrameRateRangeQuirk, app.capture.quirks.ThirdQuirk, app.capture.quirks.FourthQuirk,
            camera.devices.eleventh.DeviceProfile, lorsatra.SecondProfile,
            app.camera.quirks.ThirtyFourthQuirk, app.camera.quirks.ThirtyFifthQuirk,
            app.camera.quirks.ThirtySeventhQuirk, app.camera.quirks.TwentySeventhQuirk,
            app.camera.quirks.TwentyEighthQuirk, app.camera.quirks.TwentyNinthQuirk,
            app.camera.quirks.ThirtiethQuirk, app.camera.quirks.ThirtyFirstQuirk,
            app.camera.quirks.ThirtySecondQuirk, app.camera.quirks.ThirtyThirdQuirk,
            app.camera.quirks.ThirtySixthQuirk, app.camera.quirks.ThirtyNinthQuirk,
            app.camera.quirks.ThirtyEighthQuirk, app.camera.quirks.FortiethQuirk,
            app.camera.quirks.FortyFirstQuirk, app.camera.quirks.FortySecondQuirk,
            app.camera.quirks.FortyThirdQuirk, SamsungJ3FrameRateQuirk, app.camera.quirks.FortySixthQuirk,
            app.camera.quirks.FortySeventhQuirk, SamsungJ5FrameRateQuirk, app.camera.quirks.FortyNinthQuirk,
            app.camera.quirks.FiftiethQuirk, app.camera.quirks.FiftySecondQuirk,
            app.camera.quirks.FiftyThirdQuirk, app.camera.quirks.FiftyFirstQuirk, app.camera.quirks.ThirdQuirk,
            app.camera.quirks.SeventhQuirk, app.camera.quirks.EighthQuirk, app.camera.quirks.NinthQuirk,
            app.camera.quirks.TenthQuirk, app.camera.quirks.EleventhQuirk, app.camera.quirks.TwelfthQuirk,
            app.camera.quirks.ThirteenthQuirk, app.camera.quirks.FourteenthQuirk,
            app.camera.quirks.FifteenthQuirk, app.camera.quirks.SixteenthQuirk,
            app.camera.quirks.SeventeenthQuirk, app.camera.quirks.FirstQuirk, app.camera.quirks.SecondQuirk,
            app.camera.quirks.FourthQuirk, app.camera.quirks.FifthQuirk, app.camera.quirks.SixthQuirk,
            app.camera.quirks.EighteenthQuirk, SamsungT320Quirk, app.camera.quirks.TwentiethQuirk,
            app.camera.quirks.TwentyFirstQuirk, app.camera.quirks.TwentyThirdQuirk,
            app.camera.quirks.TwentySecondQuirk, GalaxyS5FrameRateQuirk, app.camera.quirks.TwentyFifthQuirk,
            app.camera.quirks.TwentySixthQuirk, camera.devices.twelfth.FirstProfile,
            camera.devices.twelfth.SecondProfile, camera.devices.twelfth.ThirdProfile,
            camera.devices.thirteenth.DeviceProfile, M100CameraProfile, camera.devices.fourteenth.SecondProfile,
            camera.devices.fourteenth.FirstProfile, camera.devices.fifteenth.FirstProfile,
            camera.devices.fifteenth.SecondProfile, camera.devices.fifteenth.ThirdProfile,
            camera.devices.fifteenth.FourthProfile, camera.devices.fifteenth.FifthProfile,
            camera.devices.fifteenth.SixthProfile, camera.devices.fifteenth.SeventhProfile,
            camera.devices.fifteenth.EighthProfile, camera.devices.fifteenth.NinthProfile,
            camera.devices.fifteenth.TenthProfile, camera.devices.fifteenth.EleventhProfile,
            camera.devices.fifteenth.TwelfthProfile, camera.devices.fifteenth.ThirteenthProfile,
            camera.devices.fifteenth.FourteenthProfile, camera.devices.fifteenth.FifteenthProfile,
            camera.devices.fifteenth.SixteenthProfile, camera.devices.fifteenth.SeventeenthProfile,
            camera.devices.sixteenth.DeviceProfile, camera.devices.seventeenth.FirstProfile,
            camera.devices.seventeenth.SecondProfile, GenericDeviceProfile()
        )

        // The first strategy whose model pattern matches wins; otherwise the default one is used.
        val matchedStrategy = strategies.find { strategy ->
            Regex(strategy.getModelPattern(), RegexOption.IGNORE_CASE).matches(normalizedModel)
        }

        // Regex.matches requires the pattern to cover the whole normalized model, not just a
        // substring, and IGNORE_CASE lets patterns written with capitals still match the
        // lowercased name. When nothing matches, the fallback is a new DefaultDeviceProfile on
        // each call rather than a shared instance.
        return matchedStrategy ?: DefaultDeviceProfile()
    }
}
