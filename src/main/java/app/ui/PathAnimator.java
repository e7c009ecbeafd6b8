package app.ui;

import android.graphics.Path;

import java.util.List;

public class PathAnimator extends BaseAnimation<MorphPath, Path>
{
	public PathAnimator(List<Keyframe<MorphPath>> keyframes)
	{
		super(keyframes);
	}

	@Override
	public AnimatableValue<MorphPath, Path> getSource()
	{
		return new PathKeyframeAnimator(keyframes);
	}
}
