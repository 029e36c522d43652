#import "Common/ShaderLib/GLSLCompat.glsllib"

uniform mat4 g_WorldViewProjectionMatrix;
uniform float g_Time;
uniform float m_Speed;

attribute vec3 inPosition;
attribute vec2 inTexCoord;

varying vec2 texCoord;

void main(){
    texCoord = inTexCoord + vec2(g_Time * m_Speed, 0.0);
    gl_Position = g_WorldViewProjectionMatrix * vec4(inPosition, 1.0);
}
