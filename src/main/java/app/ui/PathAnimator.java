/*
 * Keyframe set over MorphPath values; getSource builds a new PathKeyframeAnimator over the same
 * keyframes on every call, producing Path values.
 */
package app.ui;

import android.graphics.Path;

import java.util.List;

public class PathAnimator extends BaseKeyframes<MorphPath, Path>
{
	public PathAnimator(List<Keyframe<MorphPath>> keyframes)
	{
		super(keyframes);
	}

	@Override
	public BaseKeyframeAnimation<MorphPath, Path> getSource()
	{
		return new PathKeyframeAnimator(keyframes);
	}
}
